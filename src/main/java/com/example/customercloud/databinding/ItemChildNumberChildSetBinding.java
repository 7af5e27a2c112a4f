/*
 * Binds the item_child_number_child_set layout, a CheckBox and a TextView under a ConstraintLayout
 * root. inflate creates the tree and passes it to bind, which checks both IDs in order and builds
 * the holder only if both are found.
 */
package com.example.customercloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.customercloud.R;

public final class ItemChildNumberChildSetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox itemChildNumberChildCheck;

  @NonNull
  public final TextView itemChildNumberChildTv;

  /**
   * Private, so every instance comes from bind with both views already confirmed non-null.
   */
  private ItemChildNumberChildSetBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox itemChildNumberChildCheck, @NonNull TextView itemChildNumberChildTv) {
    this.rootView = rootView;
    this.itemChildNumberChildCheck = itemChildNumberChildCheck;
    this.itemChildNumberChildTv = itemChildNumberChildTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildNumberChildSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no container to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildNumberChildSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent helps build layout parameters but is not attached here. Attaching waits for the
    // flag below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_child_number_child_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildNumberChildSetBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // If item_child_number_child_check is missing, the break happens before the TextView is
    // searched, and id names the CheckBox.
    missingId: {
      id = R.id.item_child_number_child_check;
      CheckBox itemChildNumberChildCheck = rootView.findViewById(id);
      if (itemChildNumberChildCheck == null) {
        break missingId;
      }

      id = R.id.item_child_number_child_tv;
      TextView itemChildNumberChildTv = rootView.findViewById(id);
      if (itemChildNumberChildTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemChildNumberChildSetBinding((ConstraintLayout) rootView,
          itemChildNumberChildCheck, itemChildNumberChildTv);
    }
    // Turns the stored ID into a resource name so the exception says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
