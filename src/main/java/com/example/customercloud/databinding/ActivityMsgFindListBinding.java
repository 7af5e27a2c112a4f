/*
 * Binds the activity_msg_find_list layout, whose ConstraintLayout root is itself the
 * msg_find_conslayout view, together with two required children: a HeaderBar and a RecyclerView.
 * inflate builds the tree and calls bind. bind casts the root first, then looks up the two ids in
 * order, and throws a NullPointerException naming the first one that is missing.
 */
package com.example.customercloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.customercloud.R;
import com.example.customercloud.util.HeaderBar;

/**
 * A view binding class for the layout activity_msg_find_list.xml.
 */
public final class ActivityMsgFindListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView; it comes from casting the root, not from an id lookup.
   */
  @NonNull
  public final ConstraintLayout msgFindConslayout;

  @NonNull
  public final HeaderBar msgFindListHeads;

  @NonNull
  public final RecyclerView msgFindListRecycler;

  private ActivityMsgFindListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout msgFindConslayout, @NonNull HeaderBar msgFindListHeads,
      @NonNull RecyclerView msgFindListRecycler) {
    this.rootView = rootView;
    this.msgFindConslayout = msgFindConslayout;
    this.msgFindListHeads = msgFindListHeads;
    this.msgFindListRecycler = msgFindListRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgFindListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no layout params are built for the root, so layout_ attributes on the
    // layout's root element are not applied by this call.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgFindListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_msg_find_list, parent, false);
    // Manual attachment requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgFindListBinding bind(@NonNull View rootView) {
    // The root view itself is the msg_find_conslayout view.
    ConstraintLayout msgFindConslayout = (ConstraintLayout) rootView;

    // Only the two children need lookups. The root cast above has already run, so a root that is
    // not a ConstraintLayout fails with ClassCastException before any id is checked.
    int id;
    missingId: {
      id = R.id.msg_find_list_heads;
      HeaderBar msgFindListHeads = rootView.findViewById(id);
      if (msgFindListHeads == null) {
        break missingId;
      }

      id = R.id.msg_find_list_recycler;
      RecyclerView msgFindListRecycler = rootView.findViewById(id);
      if (msgFindListRecycler == null) {
        break missingId;
      }

      // The root is passed for both the rootView and msgFindConslayout parameters, so getRoot()
      // and msgFindConslayout return the same instance.
      return new ActivityMsgFindListBinding(msgFindConslayout, msgFindConslayout,
          msgFindListHeads, msgFindListRecycler);
    }
    // Maps the failing id, msg_find_list_heads or msg_find_list_recycler, to its package:id/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
