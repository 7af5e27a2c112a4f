/*
 * Binds the pop_login_out layout: a LinearLayout root holding two TextViews, btn_cancle and
 * btn_out. inflate produces the root and calls bind. bind returns a binding only when both views
 * exist, and otherwise throws a NullPointerException with the missing view's resource name.
 */
package com.example.customercloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.customercloud.R;

/**
 * pop_login_out专属的UI绑定类<br>
 */
public final class PopLoginOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancle;

  @NonNull
  public final TextView btnOut;

  private PopLoginOutBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancle,
      @NonNull TextView btnOut) {
    this.rootView = rootView;
    this.btnCancle = btnCancle;
    this.btnOut = btnOut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLoginOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLoginOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_login_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLoginOutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btn_cancle is checked first, so when both views are absent the error names btn_cancle.
      id = R.id.btn_cancle;
      TextView btnCancle = rootView.findViewById(id);
      if (btnCancle == null) {
        break missingId;
      }

      id = R.id.btn_out;
      TextView btnOut = rootView.findViewById(id);
      if (btnOut == null) {
        break missingId;
      }

      return new PopLoginOutBinding((LinearLayout) rootView, btnCancle, btnOut);
    }
    // Only reached through a break, so id holds the lookup that returned null. Its resource name
    // becomes part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
