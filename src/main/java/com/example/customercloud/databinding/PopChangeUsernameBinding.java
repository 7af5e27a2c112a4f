/*
 * Binds the pop_change_username layout: a ConstraintLayout root holding the EditText
 * pop_change_name_et and two TextViews. Both inflate paths call bind on the fresh root. bind
 * resolves the views one after another and stops at the first one that is missing. The failure
 * surfaces as a NullPointerException carrying that view's resource name, never as a binding with a
 * null field.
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
 * pop_change_username专属的UI绑定类<br>
 */
public final class PopChangeUsernameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText popChangeNameEt;

  @NonNull
  public final TextView popChangeNameFinish;

  @NonNull
  public final TextView popChangeNameTv;

  private PopChangeUsernameBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText popChangeNameEt, @NonNull TextView popChangeNameFinish,
      @NonNull TextView popChangeNameTv) {
    this.rootView = rootView;
    this.popChangeNameEt = popChangeNameEt;
    this.popChangeNameFinish = popChangeNameFinish;
    this.popChangeNameTv = popChangeNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopChangeUsernameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopChangeUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding manually keeps the returned view the layout's own root. The
    // parent, when given, still shapes its layout params. With attachToParent false the parent is
    // never modified.
    View root = inflater.inflate(R.layout.pop_change_username, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopChangeUsernameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters for the error: with both pop_change_name_et and pop_change_name_tv missing,
      // the break happens here while id is pop_change_name_et. Only that name is reported.
      id = R.id.pop_change_name_et;
      EditText popChangeNameEt = rootView.findViewById(id);
      if (popChangeNameEt == null) {
        break missingId;
      }

      id = R.id.pop_change_name_finish;
      TextView popChangeNameFinish = rootView.findViewById(id);
      if (popChangeNameFinish == null) {
        break missingId;
      }

      id = R.id.pop_change_name_tv;
      TextView popChangeNameTv = rootView.findViewById(id);
      if (popChangeNameTv == null) {
        break missingId;
      }

      return new PopChangeUsernameBinding((ConstraintLayout) rootView, popChangeNameEt,
          popChangeNameFinish, popChangeNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
