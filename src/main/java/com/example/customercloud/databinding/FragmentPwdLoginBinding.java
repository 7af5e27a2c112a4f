/*
 * Wraps the fragment_pwd_login layout in an object with ten typed child-view fields plus its
 * ConstraintLayout root. inflate builds the tree from XML and delegates to bind. bind can also be
 * called directly on a view that already exists. It checks the child views one by one in a fixed
 * order, and only a complete set reaches the private constructor, so a partly bound instance never
 * exists.
 */
package com.example.customercloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.customercloud.R;

/**
 * Instances are immutable holders. The fields are final and assigned once, so re-binding the same
 * root creates a new object rather than updating this one.
 */
public final class FragmentPwdLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any widget class with this ID passes the lookup, but only View methods
   * are available without a cast. The same holds for pwdShowViews.
   */
  @NonNull
  public final View pwdClearViews;

  @NonNull
  public final ImageView pwdDownClear;

  @NonNull
  public final TextView pwdForget;

  @NonNull
  public final TextView pwdLine;

  @NonNull
  public final TextView pwdLogin;

  @NonNull
  public final EditText pwdPhoneEt;

  @NonNull
  public final EditText pwdPwdEt;

  @NonNull
  public final View pwdShowViews;

  @NonNull
  public final ImageView pwdUpClear;

  @NonNull
  public final ImageView pwdYincang;

  private FragmentPwdLoginBinding(@NonNull ConstraintLayout rootView, @NonNull View pwdClearViews,
      @NonNull ImageView pwdDownClear, @NonNull TextView pwdForget, @NonNull TextView pwdLine,
      @NonNull TextView pwdLogin, @NonNull EditText pwdPhoneEt, @NonNull EditText pwdPwdEt,
      @NonNull View pwdShowViews, @NonNull ImageView pwdUpClear, @NonNull ImageView pwdYincang) {
    this.rootView = rootView;
    this.pwdClearViews = pwdClearViews;
    this.pwdDownClear = pwdDownClear;
    this.pwdForget = pwdForget;
    this.pwdLine = pwdLine;
    this.pwdLogin = pwdLogin;
    this.pwdPhoneEt = pwdPhoneEt;
    this.pwdPwdEt = pwdPwdEt;
    this.pwdShowViews = pwdShowViews;
    this.pwdUpClear = pwdUpClear;
    this.pwdYincang = pwdYincang;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPwdLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPwdLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded. The inflater never attaches, and the root is
    // added below only when the caller asks.
    View root = inflater.inflate(R.layout.fragment_pwd_login, parent, false);
    // A true flag with a null parent reaches addView on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPwdLoginBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The ten lookups run in the order listed, and the first null breaks out with id still set to
    // that view's ID. For example, if pwd_pwd_et is absent, the seven earlier lookups succeed, the
    // break happens with id = R.id.pwd_pwd_et, and pwd_show_views, pwd_up_clear and pwd_yincang
    // are never searched.
    missingId: {
      id = R.id.pwd_clear_views;
      View pwdClearViews = rootView.findViewById(id);
      if (pwdClearViews == null) {
        break missingId;
      }

      id = R.id.pwd_down_clear;
      ImageView pwdDownClear = rootView.findViewById(id);
      if (pwdDownClear == null) {
        break missingId;
      }

      id = R.id.pwd_forget;
      TextView pwdForget = rootView.findViewById(id);
      if (pwdForget == null) {
        break missingId;
      }

      id = R.id.pwd_line;
      TextView pwdLine = rootView.findViewById(id);
      if (pwdLine == null) {
        break missingId;
      }

      id = R.id.pwd_login;
      TextView pwdLogin = rootView.findViewById(id);
      if (pwdLogin == null) {
        break missingId;
      }

      id = R.id.pwd_phone_et;
      EditText pwdPhoneEt = rootView.findViewById(id);
      if (pwdPhoneEt == null) {
        break missingId;
      }

      id = R.id.pwd_pwd_et;
      EditText pwdPwdEt = rootView.findViewById(id);
      if (pwdPwdEt == null) {
        break missingId;
      }

      id = R.id.pwd_show_views;
      View pwdShowViews = rootView.findViewById(id);
      if (pwdShowViews == null) {
        break missingId;
      }

      id = R.id.pwd_up_clear;
      ImageView pwdUpClear = rootView.findViewById(id);
      if (pwdUpClear == null) {
        break missingId;
      }

      id = R.id.pwd_yincang;
      ImageView pwdYincang = rootView.findViewById(id);
      if (pwdYincang == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null. The cast requires the passed root to
      // be a ConstraintLayout.
      return new FragmentPwdLoginBinding((ConstraintLayout) rootView, pwdClearViews, pwdDownClear,
          pwdForget, pwdLine, pwdLogin, pwdPhoneEt, pwdPwdEt, pwdShowViews, pwdUpClear, pwdYincang);
    }
    // The resource name turns the numeric ID into a readable one for the exception message. An ID
    // unknown to these resources would make getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
