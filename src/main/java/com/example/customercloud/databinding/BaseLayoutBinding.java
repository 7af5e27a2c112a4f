/*
 * Binds the base_layout layout, whose root LinearLayout is also the only bound view. bind makes no
 * ID lookups: it checks rootView for null, casts it, and stores that one object as both the root
 * and mainLayoutContainer, so getRoot and the field always refer to the same view.
 */
package com.example.customercloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.customercloud.R;

public final class BaseLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mainLayoutContainer;

  private BaseLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mainLayoutContainer) {
    this.rootView = rootView;
    this.mainLayoutContainer = mainLayoutContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutBinding bind(@NonNull View rootView) {
    // The check runs even though the parameter is marked @NonNull, because the annotation is not
    // enforced at run time. The message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout makes this cast throw ClassCastException.
    LinearLayout mainLayoutContainer = (LinearLayout) rootView;

    return new BaseLayoutBinding(mainLayoutContainer, mainLayoutContainer);
  }
}
