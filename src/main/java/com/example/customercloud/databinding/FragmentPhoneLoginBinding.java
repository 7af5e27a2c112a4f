/*
 * Builds a typed holder for the fragment_phone_login layout. Both inflate overloads create the
 * view tree and pass it to bind, which finds seven child views by ID and gives them, with the
 * ConstraintLayout root, to the private constructor. Callers then reach the views through the
 * public final fields and getRoot, and those references never change after construction.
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
 * Only bind can create instances, because the constructor is private. Every field is non-null,
 * because bind throws before construction if any lookup fails.
 */
public final class FragmentPhoneLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agreeUserAgreement;

  @NonNull
  public final View phoneClearViews;

  @NonNull
  public final EditText phoneCodeEt;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final TextView phoneGetcode;

  @NonNull
  public final TextView phoneLogin;

  @NonNull
  public final ImageView phoneUpClear;

  private FragmentPhoneLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView agreeUserAgreement, @NonNull View phoneClearViews,
      @NonNull EditText phoneCodeEt, @NonNull EditText phoneEt, @NonNull TextView phoneGetcode,
      @NonNull TextView phoneLogin, @NonNull ImageView phoneUpClear) {
    this.rootView = rootView;
    this.agreeUserAgreement = agreeUserAgreement;
    this.phoneClearViews = phoneClearViews;
    this.phoneCodeEt = phoneCodeEt;
    this.phoneEt = phoneEt;
    this.phoneGetcode = phoneGetcode;
    this.phoneLogin = phoneLogin;
    this.phoneUpClear = phoneUpClear;
  }

  /**
   * Returns the root typed as ConstraintLayout, which narrows the View return type that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the XML root have no container to be
   * resolved against.
   */
  @NonNull
  public static FragmentPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters. Attaching is
    // always left to the step below.
    View root = inflater.inflate(R.layout.fragment_phone_login, parent, false);
    // When attachToParent is true, the parent must be non-null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneLoginBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup stores its ID first and then leaves this block at the first missing view, so
    // only that one is reported even if later ones are absent too.
    missingId: {
      id = R.id.agree_user_agreement;
      // findViewById searches rootView and its descendants. A view whose class differs from the
      // declared local type fails with ClassCastException on assignment.
      TextView agreeUserAgreement = rootView.findViewById(id);
      if (agreeUserAgreement == null) {
        break missingId;
      }

      id = R.id.phone_clear_views;
      View phoneClearViews = rootView.findViewById(id);
      if (phoneClearViews == null) {
        break missingId;
      }

      id = R.id.phone_code_et;
      EditText phoneCodeEt = rootView.findViewById(id);
      if (phoneCodeEt == null) {
        break missingId;
      }

      id = R.id.phone_et;
      EditText phoneEt = rootView.findViewById(id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.phone_getcode;
      TextView phoneGetcode = rootView.findViewById(id);
      if (phoneGetcode == null) {
        break missingId;
      }

      id = R.id.phone_login;
      TextView phoneLogin = rootView.findViewById(id);
      if (phoneLogin == null) {
        break missingId;
      }

      id = R.id.phone_up_clear;
      ImageView phoneUpClear = rootView.findViewById(id);
      if (phoneUpClear == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout. It runs only
      // after all seven lookups succeed.
      return new FragmentPhoneLoginBinding((ConstraintLayout) rootView, agreeUserAgreement,
          phoneClearViews, phoneCodeEt, phoneEt, phoneGetcode, phoneLogin, phoneUpClear);
    }
    // If phone_et were absent, id would hold R.id.phone_et here and the message would end with the
    // full name com.example.customercloud:id/phone_et.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
