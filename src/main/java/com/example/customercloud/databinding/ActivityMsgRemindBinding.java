/*
 * Gives typed access to the activity_msg_remind layout's header bar and recycler view. inflate
 * builds the view tree and passes its root to bind, and bind can also be called on a tree that
 * already exists. bind throws if either child is missing, so a returned binding always holds both.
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

public final class ActivityMsgRemindBinding implements ViewBinding {
  /**
   * Root passed to bind, cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeaderBar msgRemindHead;

  @NonNull
  public final RecyclerView msgRemindRecycler;

  private ActivityMsgRemindBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeaderBar msgRemindHead, @NonNull RecyclerView msgRemindRecycler) {
    this.rootView = rootView;
    this.msgRemindHead = msgRemindHead;
    this.msgRemindRecycler = msgRemindRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root instead of parent, and that root is the
    // tree bind must search. parent still supplies layout params, and the root is attached by hand
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_msg_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgRemindBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the error.
    int id;
    // A null lookup breaks out with id still holding that view's id, which skips the constructor
    // and falls through to the throw.
    missingId: {
      id = R.id.msg_remind_head;
      HeaderBar msgRemindHead = rootView.findViewById(id);
      if (msgRemindHead == null) {
        break missingId;
      }

      id = R.id.msg_remind_recycler;
      RecyclerView msgRemindRecycler = rootView.findViewById(id);
      if (msgRemindRecycler == null) {
        break missingId;
      }

      return new ActivityMsgRemindBinding((ConstraintLayout) rootView, msgRemindHead,
          msgRemindRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
