/*
 * Wraps an inflated item_pop_tv layout, a ConstraintLayout root with one required TextView,
 * itemTvs. inflate creates the tree and calls bind; bind finds the TextView by id and builds the
 * binding, or throws a NullPointerException with the id's resource name.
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
 * A view binding class for the layout file R.layout.item_pop_tv.
 */
public final class ItemPopTvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemTvs;

  private ItemPopTvBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemTvs) {
    this.rootView = rootView;
    this.itemTvs = itemTvs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout given to bind, typed concretely so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ItemPopTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned value the new view rather than parent;
    // attaching is done afterwards by addView, which needs parent non-null.
    View root = inflater.inflate(R.layout.item_pop_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopTvBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.item_tvs;
      // findViewById matches rootView itself if it carries this id, as well as any descendant.
      TextView itemTvs = rootView.findViewById(id);
      if (itemTvs == null) {
        break missingId;
      }

      return new ItemPopTvBinding((ConstraintLayout) rootView, itemTvs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
