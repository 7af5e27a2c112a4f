/*
 * Binds the five required child views of the activity_login layout, including a CommonTabLayout
 * and a ViewPager, and its ConstraintLayout root to typed fields. The inflate overloads create the
 * tree and call bind. bind looks up each id in order and builds the object only if all are
 * present. Otherwise it throws a NullPointerException naming the missing view.
 */
package com.example.customercloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.example.customercloud.R;
import com.flyco.tablayout.CommonTabLayout;

/**
 * A view binding class for the layout activity_login.xml.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Private and returned unchanged by getRoot; the five public fields were all found by searching
   * from this view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox loginCb;

  @NonNull
  public final CommonTabLayout loginCommontabs;

  @NonNull
  public final TextView loginJumpWebs;

  @NonNull
  public final TextView loginTv;

  @NonNull
  public final ViewPager loginVp;

  /**
   * Only bind calls this, after every argument has been checked for null.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox loginCb,
      @NonNull CommonTabLayout loginCommontabs, @NonNull TextView loginJumpWebs,
      @NonNull TextView loginTv, @NonNull ViewPager loginVp) {
    this.rootView = rootView;
    this.loginCb = loginCb;
    this.loginCommontabs = loginCommontabs;
    this.loginJumpWebs = loginJumpWebs;
    this.loginTv = loginTv;
    this.loginVp = loginVp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params for the root, so layout_ attributes on
    // the layout's root element are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for building layout params; attaching is left to the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Lookups stop at the first miss: if login_tv, the fourth id, is absent, the exception names
    // it and login_vp is never checked.
    missingId: {
      id = R.id.login_cb;
      CheckBox loginCb = rootView.findViewById(id);
      if (loginCb == null) {
        break missingId;
      }

      id = R.id.login_commontabs;
      CommonTabLayout loginCommontabs = rootView.findViewById(id);
      if (loginCommontabs == null) {
        break missingId;
      }

      id = R.id.login_jump_webs;
      TextView loginJumpWebs = rootView.findViewById(id);
      if (loginJumpWebs == null) {
        break missingId;
      }

      id = R.id.login_tv;
      TextView loginTv = rootView.findViewById(id);
      if (loginTv == null) {
        break missingId;
      }

      id = R.id.login_vp;
      ViewPager loginVp = rootView.findViewById(id);
      if (loginVp == null) {
        break missingId;
      }

      // Runs only after all five lookups succeeded; the cast fails with ClassCastException if the
      // layout's root element is not a ConstraintLayout.
      return new ActivityLoginBinding((ConstraintLayout) rootView, loginCb, loginCommontabs,
          loginJumpWebs, loginTv, loginVp);
    }
    // Converts the failing id into its package:id/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
