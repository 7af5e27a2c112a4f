/*
 * Gives typed access to the item_find_list layout's four TextViews and its ConstraintLayout root.
 * inflate builds the views from XML and passes the root to bind, which finds each child in a fixed
 * order. bind returns a complete holder or throws NullPointerException naming the first ID it
 * could not find.
 */
package com.example.customercloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.customercloud.R;

public final class ItemFindListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView findListMsgContent;

  @NonNull
  public final TextView findListMsgDetail;

  @NonNull
  public final TextView findListMsgNoPrison;

  @NonNull
  public final TextView findListMsgPrison;

  /**
   * The four parameters are all TextViews, so their order must match the call in bind exactly. A
   * swapped pair would still compile.
   */
  private ItemFindListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView findListMsgContent, @NonNull TextView findListMsgDetail,
      @NonNull TextView findListMsgNoPrison, @NonNull TextView findListMsgPrison) {
    this.rootView = rootView;
    this.findListMsgContent = findListMsgContent;
    this.findListMsgDetail = findListMsgDetail;
    this.findListMsgNoPrison = findListMsgNoPrison;
    this.findListMsgPrison = findListMsgPrison;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindListBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and no attaching, so no container layout
    // parameters are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. The parent only shapes layout parameters.
    View root = inflater.inflate(R.layout.item_find_list, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindListBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Order is content, detail, no_prison, prison. For example, if find_list_msg_detail is
    // missing, content is found, the break leaves id = R.id.find_list_msg_detail, and the last two
    // are never looked up.
    missingId: {
      id = R.id.find_list_msg_content;
      TextView findListMsgContent = rootView.findViewById(id);
      if (findListMsgContent == null) {
        break missingId;
      }

      id = R.id.find_list_msg_detail;
      TextView findListMsgDetail = rootView.findViewById(id);
      if (findListMsgDetail == null) {
        break missingId;
      }

      id = R.id.find_list_msg_no_prison;
      TextView findListMsgNoPrison = rootView.findViewById(id);
      if (findListMsgNoPrison == null) {
        break missingId;
      }

      id = R.id.find_list_msg_prison;
      TextView findListMsgPrison = rootView.findViewById(id);
      if (findListMsgPrison == null) {
        break missingId;
      }

      // Runs only once all four views are non-null. The cast fails with ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ItemFindListBinding((ConstraintLayout) rootView, findListMsgContent,
          findListMsgDetail, findListMsgNoPrison, findListMsgPrison);
    }
    // Only the first missing view is named, even if later lookups would also have failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
