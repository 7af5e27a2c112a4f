/*
 * Wraps the pop_update_dismantle layout, which holds four pairs of name and phone EditTexts, one
 * more EditText and two TextViews, and exposes each of them as a final field. inflate creates the
 * view tree and passes its root to bind. bind resolves eleven child views by id in a fixed order
 * and returns a binding only when every one is found; otherwise it throws, naming the first
 * missing id. The root LinearLayout fills both rootView and msgPopL, so the two refer to the same
 * object.
 */
package com.example.customercloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.customercloud.R;

public final class PopUpdateDismantleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the one getRoot returns, because bind passes the root view for both.
   */
  @NonNull
  public final LinearLayout msgPopL;

  @NonNull
  public final TextView popChangeDismantleTv;

  @NonNull
  public final TextView popDismantleFinish;

  @NonNull
  public final EditText popDismantleFourNameEt;

  @NonNull
  public final EditText popDismantleFourPhoneEt;

  @NonNull
  public final EditText popDismantleNameEt;

  @NonNull
  public final EditText popDismantlePhoneEt;

  @NonNull
  public final EditText popDismantleRemake;

  @NonNull
  public final EditText popDismantleThreeNameEt;

  @NonNull
  public final EditText popDismantleThreePhoneEt;

  @NonNull
  public final EditText popDismantleTwoNameEt;

  @NonNull
  public final EditText popDismantleTwoPhoneEt;

  /**
   * Every argument has already been checked for null by bind, and rootView and msgPopL receive the
   * same instance.
   */
  private PopUpdateDismantleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout msgPopL, @NonNull TextView popChangeDismantleTv,
      @NonNull TextView popDismantleFinish, @NonNull EditText popDismantleFourNameEt,
      @NonNull EditText popDismantleFourPhoneEt, @NonNull EditText popDismantleNameEt,
      @NonNull EditText popDismantlePhoneEt, @NonNull EditText popDismantleRemake,
      @NonNull EditText popDismantleThreeNameEt, @NonNull EditText popDismantleThreePhoneEt,
      @NonNull EditText popDismantleTwoNameEt, @NonNull EditText popDismantleTwoPhoneEt) {
    this.rootView = rootView;
    this.msgPopL = msgPopL;
    this.popChangeDismantleTv = popChangeDismantleTv;
    this.popDismantleFinish = popDismantleFinish;
    this.popDismantleFourNameEt = popDismantleFourNameEt;
    this.popDismantleFourPhoneEt = popDismantleFourPhoneEt;
    this.popDismantleNameEt = popDismantleNameEt;
    this.popDismantlePhoneEt = popDismantlePhoneEt;
    this.popDismantleRemake = popDismantleRemake;
    this.popDismantleThreeNameEt = popDismantleThreeNameEt;
    this.popDismantleThreePhoneEt = popDismantleThreePhoneEt;
    this.popDismantleTwoNameEt = popDismantleTwoNameEt;
    this.popDismantleTwoPhoneEt = popDismantleTwoPhoneEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUpdateDismantleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpdateDismantleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout parameters, and attaching happens
    // through addView below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_update_dismantle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpdateDismantleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // msgPopL needs no lookup because the root itself is that view; the unchecked cast throws a
      // ClassCastException before any lookup if the inflated root is not a LinearLayout.
      LinearLayout msgPopL = (LinearLayout) rootView;

      // Lookups run in this order, and the order decides which id is reported when several views
      // are absent; for example, if both pop_dismantle_finish and pop_dismantle_two_phone_et are
      // missing, the exception names pop_dismantle_finish.
      id = R.id.pop_change_dismantle_tv;
      TextView popChangeDismantleTv = rootView.findViewById(id);
      if (popChangeDismantleTv == null) {
        break missingId;
      }

      id = R.id.pop_dismantle_finish;
      TextView popDismantleFinish = rootView.findViewById(id);
      if (popDismantleFinish == null) {
        break missingId;
      }

      id = R.id.pop_dismantle_four_name_et;
      EditText popDismantleFourNameEt = rootView.findViewById(id);
      if (popDismantleFourNameEt == null) {
        break missingId;
      }

      id = R.id.pop_dismantle_four_phone_et;
      EditText popDismantleFourPhoneEt = rootView.findViewById(id);
      if (popDismantleFourPhoneEt == null) {
        break missingId;
      }

      id = R.id.pop_dismantle_name_et;
      EditText popDismantleNameEt = rootView.findViewById(id);
      if (popDismantleNameEt == null) {
        break missingId;
      }

      id = R.id.pop_dismantle_phone_et;
      EditText popDismantlePhoneEt = rootView.findViewById(id);
      if (popDismantlePhoneEt == null) {
        break missingId;
      }

      id = R.id.pop_dismantle_remake;
      EditText popDismantleRemake = rootView.findViewById(id);
      if (popDismantleRemake == null) {
        break missingId;
      }

      id = R.id.pop_dismantle_three_name_et;
      EditText popDismantleThreeNameEt = rootView.findViewById(id);
      if (popDismantleThreeNameEt == null) {
        break missingId;
      }

      id = R.id.pop_dismantle_three_phone_et;
      EditText popDismantleThreePhoneEt = rootView.findViewById(id);
      if (popDismantleThreePhoneEt == null) {
        break missingId;
      }

      id = R.id.pop_dismantle_two_name_et;
      EditText popDismantleTwoNameEt = rootView.findViewById(id);
      if (popDismantleTwoNameEt == null) {
        break missingId;
      }

      id = R.id.pop_dismantle_two_phone_et;
      EditText popDismantleTwoPhoneEt = rootView.findViewById(id);
      if (popDismantleTwoPhoneEt == null) {
        break missingId;
      }

      // msgPopL is passed twice: once as the binding's root and once as the public field.
      return new PopUpdateDismantleBinding(msgPopL, msgPopL, popChangeDismantleTv,
          popDismantleFinish, popDismantleFourNameEt, popDismantleFourPhoneEt, popDismantleNameEt,
          popDismantlePhoneEt, popDismantleRemake, popDismantleThreeNameEt,
          popDismantleThreePhoneEt, popDismantleTwoNameEt, popDismantleTwoPhoneEt);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view rather than a number; it throws Resources.NotFoundException if the id cannot be
    // resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
