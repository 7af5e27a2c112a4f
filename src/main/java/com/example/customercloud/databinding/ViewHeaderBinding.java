/*
 * Wraps the view_header layout: a RelativeLayout holding left and right ImageViews and three
 * TextViews, with the root exposed a second time as headerRootLayout. inflate builds the tree and
 * delegates to bind. bind casts the root, looks up five children in order, and either returns a
 * fully filled binding or throws with the first missing id.
 */
package com.example.customercloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.customercloud.R;

public final class ViewHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same RelativeLayout that getRoot returns, because bind passes the root for both.
   */
  @NonNull
  public final RelativeLayout headerRootLayout;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView ivRightReset;

  @NonNull
  public final TextView ivRightTv;

  @NonNull
  public final TextView tvCenter;

  private ViewHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout headerRootLayout, @NonNull ImageView ivLeft,
      @NonNull ImageView ivRight, @NonNull TextView ivRightReset, @NonNull TextView ivRightTv,
      @NonNull TextView tvCenter) {
    this.rootView = rootView;
    this.headerRootLayout = headerRootLayout;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.ivRightReset = ivRightReset;
    this.ivRightTv = ivRightTv;
    this.tvCenter = tvCenter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and attaching is left to addView below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root itself serves as headerRootLayout, so it needs no lookup, but it must be a
      // RelativeLayout or the cast throws a ClassCastException.
      RelativeLayout headerRootLayout = (RelativeLayout) rootView;

      // Order matters only for the error: with both iv_right and tv_center missing, the message
      // names iv_right, because it is looked up earlier.
      id = R.id.iv_left;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_right_reset;
      TextView ivRightReset = rootView.findViewById(id);
      if (ivRightReset == null) {
        break missingId;
      }

      id = R.id.iv_right_tv;
      TextView ivRightTv = rootView.findViewById(id);
      if (ivRightTv == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = rootView.findViewById(id);
      if (tvCenter == null) {
        break missingId;
      }

      return new ViewHeaderBinding(headerRootLayout, headerRootLayout, ivLeft, ivRight,
          ivRightReset, ivRightTv, tvCenter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
