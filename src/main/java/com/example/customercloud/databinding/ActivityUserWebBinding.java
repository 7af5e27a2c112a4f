/*
 * Gives typed access to the two views of the activity_user_web layout, a HeaderBar and a WebView,
 * under a ConstraintLayout root. inflate builds the tree and hands it to bind. bind looks up both
 * views by ID, header first, and builds the object only once both are found; otherwise it throws
 * with the resource name of the missing ID.
 */
package com.example.customercloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.customercloud.R;
import com.example.customercloud.util.HeaderBar;

public final class ActivityUserWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeaderBar userWebHeads;

  @NonNull
  public final WebView userWebs;

  private ActivityUserWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeaderBar userWebHeads, @NonNull WebView userWebs) {
    this.rootView = rootView;
    this.userWebHeads = userWebHeads;
    this.userWebs = userWebs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here. The view is attached in the next step, so
    // bind always gets the inflated root, and attachToParent true with a null parent fails inside
    // addView.
    View root = inflater.inflate(R.layout.activity_user_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserWebBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.user_web_heads;
      HeaderBar userWebHeads = rootView.findViewById(id);
      if (userWebHeads == null) {
        break missingId;
      }

      id = R.id.user_webs;
      WebView userWebs = rootView.findViewById(id);
      if (userWebs == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityUserWebBinding((ConstraintLayout) rootView, userWebHeads, userWebs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
