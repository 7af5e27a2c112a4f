/*
 * Binds the two required children of the activity_main layout, a CommonTabLayout and a ViewPager,
 * and its ConstraintLayout root. inflate builds the tree and calls bind. bind returns a binding
 * only when both ids are found, and otherwise throws a NullPointerException naming the missing
 * one.
 */
package com.example.customercloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.example.customercloud.R;
import com.flyco.tablayout.CommonTabLayout;

/**
 * A view binding class for the layout activity_main.xml.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonTabLayout mainCommons;

  @NonNull
  public final ViewPager mainVp;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTabLayout mainCommons, @NonNull ViewPager mainVp) {
    this.rootView = rootView;
    this.mainCommons = mainCommons;
    this.mainVp = mainVp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from inflation, so layout_ attributes on
    // the layout's root element are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Attaching by hand after inflation requires a non-null parent whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Checked in order: if main_commons is missing, the message names it and main_vp is never
    // looked up.
    missingId: {
      id = R.id.main_commons;
      CommonTabLayout mainCommons = rootView.findViewById(id);
      if (mainCommons == null) {
        break missingId;
      }

      id = R.id.main_vp;
      ViewPager mainVp = rootView.findViewById(id);
      if (mainVp == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a ConstraintLayout.
      return new ActivityMainBinding((ConstraintLayout) rootView, mainCommons, mainVp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
