/*
 * Binds the change password layout, R.layout.activity_change_pwd, to ten typed fields plus its
 * ConstraintLayout root. The inflate overloads build the tree and delegate to bind. bind looks up
 * every required view by ID, checks each result for null, and builds the binding only when all are
 * present. Two fields are typed as plain View, so callers get only the View API on those two
 * without casting. A missing view ends bind with a NullPointerException naming the first ID not
 * found.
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
import com.example.customercloud.util.HeaderBar;

public final class ActivityChangePwdBinding implements ViewBinding {
  /**
   * The root given to bind, narrowed to ConstraintLayout by the cast in bind and returned
   * unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as View, so only View methods are available here without a cast.
   */
  @NonNull
  public final View changePwdClearViews;

  @NonNull
  public final EditText changePwdConfirmEt;

  /**
   * Also a plain View, like changePwdClearViews.
   */
  @NonNull
  public final View changePwdConfirmViews;

  @NonNull
  public final ImageView changePwdDownClear;

  @NonNull
  public final EditText changePwdEt;

  @NonNull
  public final TextView changePwdFinish;

  @NonNull
  public final HeaderBar changePwdHead;

  @NonNull
  public final ImageView changePwdUpClear;

  @NonNull
  public final ImageView confirmPwdYincang;

  @NonNull
  public final ImageView pwdYincang;

  /**
   * Private, so every instance comes from bind after all ten lookups have succeeded.
   */
  private ActivityChangePwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull View changePwdClearViews, @NonNull EditText changePwdConfirmEt,
      @NonNull View changePwdConfirmViews, @NonNull ImageView changePwdDownClear,
      @NonNull EditText changePwdEt, @NonNull TextView changePwdFinish,
      @NonNull HeaderBar changePwdHead, @NonNull ImageView changePwdUpClear,
      @NonNull ImageView confirmPwdYincang, @NonNull ImageView pwdYincang) {
    this.rootView = rootView;
    this.changePwdClearViews = changePwdClearViews;
    this.changePwdConfirmEt = changePwdConfirmEt;
    this.changePwdConfirmViews = changePwdConfirmViews;
    this.changePwdDownClear = changePwdDownClear;
    this.changePwdEt = changePwdEt;
    this.changePwdFinish = changePwdFinish;
    this.changePwdHead = changePwdHead;
    this.changePwdUpClear = changePwdUpClear;
    this.confirmPwdYincang = confirmPwdYincang;
    this.pwdYincang = pwdYincang;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. A true attachToParent needs a non-null parent for
    // the addView below.
    View root = inflater.inflate(R.layout.activity_change_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is the same path used for a view inflated elsewhere.
    return bind(root);
  }

  @NonNull
  public static ActivityChangePwdBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the ID that was missing.
    int id;
    missingId: {
      id = R.id.change_pwd_clear_views;
      // Typed as plain View, so any view type under this ID is accepted. The typed lookups
      // throw ClassCastException on a mismatch instead.
      View changePwdClearViews = rootView.findViewById(id);
      if (changePwdClearViews == null) {
        break missingId;
      }

      id = R.id.change_pwd_confirm_et;
      // Cast to EditText; a different view type under this ID throws ClassCastException rather
      // than reaching the null check.
      EditText changePwdConfirmEt = rootView.findViewById(id);
      if (changePwdConfirmEt == null) {
        break missingId;
      }

      id = R.id.change_pwd_confirm_views;
      View changePwdConfirmViews = rootView.findViewById(id);
      if (changePwdConfirmViews == null) {
        break missingId;
      }

      id = R.id.change_pwd_down_clear;
      ImageView changePwdDownClear = rootView.findViewById(id);
      if (changePwdDownClear == null) {
        break missingId;
      }

      id = R.id.change_pwd_et;
      EditText changePwdEt = rootView.findViewById(id);
      if (changePwdEt == null) {
        break missingId;
      }

      id = R.id.change_pwd_finish;
      TextView changePwdFinish = rootView.findViewById(id);
      if (changePwdFinish == null) {
        break missingId;
      }

      id = R.id.change_pwd_head;
      HeaderBar changePwdHead = rootView.findViewById(id);
      if (changePwdHead == null) {
        break missingId;
      }

      id = R.id.change_pwd_up_clear;
      ImageView changePwdUpClear = rootView.findViewById(id);
      if (changePwdUpClear == null) {
        break missingId;
      }

      id = R.id.confirm_pwd_yincang;
      ImageView confirmPwdYincang = rootView.findViewById(id);
      if (confirmPwdYincang == null) {
        break missingId;
      }

      id = R.id.pwd_yincang;
      ImageView pwdYincang = rootView.findViewById(id);
      if (pwdYincang == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. The cast throws ClassCastException if the layout's
      // root is not a ConstraintLayout.
      return new ActivityChangePwdBinding((ConstraintLayout) rootView, changePwdClearViews,
          changePwdConfirmEt, changePwdConfirmViews, changePwdDownClear, changePwdEt,
          changePwdFinish, changePwdHead, changePwdUpClear, confirmPwdYincang, pwdYincang);
    }
    // getResourceName turns the stored int into a name of the form package:id/change_pwd_et for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is named. For example, if both change_pwd_et and pwd_yincang are
    // absent, change_pwd_et is reported because it is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
