/*
 * Wraps an inflated item_permission layout, a ConstraintLayout root holding one required TextView,
 * itemPermissionTv. inflate builds the tree and hands it to bind, which looks up that single id
 * and either builds the binding or throws a NullPointerException naming the id.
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

/**
 * A view binding class for the layout file R.layout.item_permission.
 */
public final class ItemPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemPermissionTv;

  private ItemPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemPermissionTv) {
    this.rootView = rootView;
    this.itemPermissionTv = itemPermissionTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so inflate returns the new view, not parent; a true
    // attachToParent then adds it with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPermissionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // With only one lookup, breaking out of the block always means item_permission_tv was absent,
    // so the error always names that id.
    missingId: {
      id = R.id.item_permission_tv;
      TextView itemPermissionTv = rootView.findViewById(id);
      if (itemPermissionTv == null) {
        break missingId;
      }

      // The cast needs rootView itself to be a ConstraintLayout; a tree that merely holds the
      // TextView lower down passes the lookup but fails here.
      return new ItemPermissionBinding((ConstraintLayout) rootView, itemPermissionTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
