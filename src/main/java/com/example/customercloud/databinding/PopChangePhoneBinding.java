/*
 * Binds the pop_change_phone layout, a ConstraintLayout root with an EditText and two TextViews.
 * Callers either inflate it or bind an existing root. bind checks the views in the order
 * pop_change_phone_tv, pop_phone_et, pop_phone_finish, and throws a NullPointerException naming
 * the first absent one, so a binding always has all three.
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

/**
 * pop_change_phone专属的UI绑定类<br>
 */
public final class PopChangePhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView popChangePhoneTv;

  @NonNull
  public final EditText popPhoneEt;

  @NonNull
  public final TextView popPhoneFinish;

  private PopChangePhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView popChangePhoneTv, @NonNull EditText popPhoneEt,
      @NonNull TextView popPhoneFinish) {
    this.rootView = rootView;
    this.popChangePhoneTv = popChangePhoneTv;
    this.popPhoneEt = popPhoneEt;
    this.popPhoneFinish = popPhoneFinish;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws from parent.addView, because the parent is
    // dereferenced only in that branch.
    View root = inflater.inflate(R.layout.pop_change_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopChangePhoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pop_change_phone_tv;
      TextView popChangePhoneTv = rootView.findViewById(id);
      if (popChangePhoneTv == null) {
        break missingId;
      }

      id = R.id.pop_phone_et;
      // findViewById is generic, so assignment casts the result to EditText. A view with this id
      // that is not an EditText fails with ClassCastException instead of reaching the null check.
      EditText popPhoneEt = rootView.findViewById(id);
      if (popPhoneEt == null) {
        break missingId;
      }

      id = R.id.pop_phone_finish;
      TextView popPhoneFinish = rootView.findViewById(id);
      if (popPhoneFinish == null) {
        break missingId;
      }

      return new PopChangePhoneBinding((ConstraintLayout) rootView, popChangePhoneTv, popPhoneEt,
          popPhoneFinish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
