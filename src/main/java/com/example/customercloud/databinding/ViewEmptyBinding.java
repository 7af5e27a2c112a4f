/*
 * Wraps the view_empty layout and exposes its ConstraintLayout root and the empty_box_img
 * ImageView. Callers go through inflate, which builds the tree and forwards it to bind, or call
 * bind directly on an existing root. Either way, bind throws a NullPointerException naming the id
 * if the image is absent.
 */
package com.example.customercloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.customercloud.R;

public final class ViewEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView emptyBoxImg;

  private ViewEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView emptyBoxImg) {
    this.rootView = rootView;
    this.emptyBoxImg = emptyBoxImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater; the parent only informs the layout parameters,
    // and the addView below does the attaching.
    View root = inflater.inflate(R.layout.view_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labelled block exits by break when a lookup fails, leaving id set for the error message;
    // if every lookup succeeds, control reaches the return instead.
    missingId: {
      id = R.id.empty_box_img;
      ImageView emptyBoxImg = rootView.findViewById(id);
      if (emptyBoxImg == null) {
        break missingId;
      }

      return new ViewEmptyBinding((ConstraintLayout) rootView, emptyBoxImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
