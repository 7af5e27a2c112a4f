/*
 * Wraps the root of the item_tvshow_child_tv layout. It exposes no child views, so the binding
 * carries only the ConstraintLayout root that getRoot returns.
 */
package com.example.customercloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.customercloud.R;

public final class ItemTvshowChildTvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemTvshowChildTvBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTvshowChildTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTvshowChildTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tvshow_child_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTvshowChildTvBinding bind(@NonNull View rootView) {
    // There are no child ids to look up, so there is no missing-view path. A null rootView is
    // turned into a NullPointerException whose message is rootView. The cast below is the only
    // other check.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemTvshowChildTvBinding((ConstraintLayout) rootView);
  }
}
