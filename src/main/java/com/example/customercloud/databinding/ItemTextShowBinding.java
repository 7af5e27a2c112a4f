/*
 * Holds direct references to the views of the item_text_show layout so callers avoid repeated
 * lookups. Either inflate overload builds the view tree and hands its root to bind. bind finds the
 * single TextView and wraps it together with the ConstraintLayout root. If that view is absent,
 * bind throws a NullPointerException naming its id.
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
 * item_text_show专属的UI绑定类<br>
 */
public final class ItemTextShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemTvshowTv;

  private ItemTextShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemTvshowTv) {
    this.rootView = rootView;
    this.itemTvshowTv = itemTvshowTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root itself, since with true
    // LayoutInflater returns the parent instead. A non-null parent still supplies layout params.
    // Attaching is then done by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_text_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextShowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is stored before the lookup so that, after the break, the message below can name
      // the view that was not found.
      id = R.id.item_tvshow_tv;
      TextView itemTvshowTv = rootView.findViewById(id);
      if (itemTvshowTv == null) {
        break missingId;
      }

      return new ItemTextShowBinding((ConstraintLayout) rootView, itemTvshowTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
