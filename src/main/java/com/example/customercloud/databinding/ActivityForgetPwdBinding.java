/*
 * Gives typed access to the views of the activity_forget_pwd layout. Either inflate method builds
 * the view tree and hands its root to bind, which looks up six child views by id and passes them,
 * with the root, to the private constructor. A binding that is returned holds a non-null reference
 * in every field, so callers read fields instead of calling findViewById. If a view is missing, no
 * binding is made and bind throws, naming the first missing id.
 */
package com.example.customercloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.customercloud.R;

public final class ActivityForgetPwdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText forgetCodeEt;

  @NonNull
  public final EditText forgetEt;

  @NonNull
  public final TextView forgetGetcode;

  @NonNull
  public final EditText forgetNewPwdEt;

  @NonNull
  public final EditText forgetSurePwdEt;

  @NonNull
  public final TextView forgetTv;

  /**
   * Private, so bind is the only way to get an instance, and bind checks each view for null first.
   */
  private ActivityForgetPwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText forgetCodeEt, @NonNull EditText forgetEt, @NonNull TextView forgetGetcode,
      @NonNull EditText forgetNewPwdEt, @NonNull EditText forgetSurePwdEt,
      @NonNull TextView forgetTv) {
    this.rootView = rootView;
    this.forgetCodeEt = forgetCodeEt;
    this.forgetEt = forgetEt;
    this.forgetGetcode = forgetGetcode;
    this.forgetNewPwdEt = forgetNewPwdEt;
    this.forgetSurePwdEt = forgetSurePwdEt;
    this.forgetTv = forgetTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build layout params from, so the root's
    // layout_* attributes in the XML are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the inflated root rather
    // than parent, and bind needs that root; parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_forget_pwd, parent, false);
    // If attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPwdBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name
    int id;
    // A null lookup breaks out of this labeled block and skips the return, with id still set to
    // the failed lookup. Lookups run in this order, so if forget_et and forget_tv are both absent,
    // only forget_et is reported.
    missingId: {
      id = R.id.forget_code_et;
      EditText forgetCodeEt = rootView.findViewById(id);
      if (forgetCodeEt == null) {
        break missingId;
      }

      id = R.id.forget_et;
      EditText forgetEt = rootView.findViewById(id);
      if (forgetEt == null) {
        break missingId;
      }

      id = R.id.forget_getcode;
      TextView forgetGetcode = rootView.findViewById(id);
      if (forgetGetcode == null) {
        break missingId;
      }

      id = R.id.forget_new_pwd_et;
      EditText forgetNewPwdEt = rootView.findViewById(id);
      if (forgetNewPwdEt == null) {
        break missingId;
      }

      id = R.id.forget_sure_pwd_et;
      EditText forgetSurePwdEt = rootView.findViewById(id);
      if (forgetSurePwdEt == null) {
        break missingId;
      }

      id = R.id.forget_tv;
      TextView forgetTv = rootView.findViewById(id);
      if (forgetTv == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityForgetPwdBinding((ConstraintLayout) rootView, forgetCodeEt, forgetEt,
          forgetGetcode, forgetNewPwdEt, forgetSurePwdEt, forgetTv);
    }
    // getResourceName returns the package:type/entry form, so a missing forget_et gives a message
    // ending in ":id/forget_et".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
