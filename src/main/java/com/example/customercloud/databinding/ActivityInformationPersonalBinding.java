/*
 * Gives typed field access to the ten required child views of the activity_information_personal
 * layout and to its ConstraintLayout root. Either inflate overload creates the tree and hands it
 * to bind. bind looks up each id in a fixed order and calls the private constructor only when all
 * are found. A missing view makes bind throw a NullPointerException carrying that view's resource
 * name, so no binding exists with a null field.
 */
package com.example.customercloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.customercloud.R;
import com.example.customercloud.util.HeaderBar;

/**
 * A view binding class for the layout activity_information_personal.xml.
 */
public final class ActivityInformationPersonalBinding implements ViewBinding {
  /**
   * Private and returned unchanged by getRoot; every public field below was found by searching
   * down from this view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up with the information_company_fm_image id constant, which the company binding also
   * looks up; resource ids live in one shared R class, so the same constant can name a view in
   * more than one layout.
   */
  @NonNull
  public final ImageView informationCompanyFmImage;

  @NonNull
  public final EditText informationPersonalCaridEt;

  @NonNull
  public final TextView informationPersonalFinish;

  @NonNull
  public final HeaderBar informationPersonalHead;

  @NonNull
  public final TextView informationPersonalIdfm;

  @NonNull
  public final TextView informationPersonalIdzm;

  @NonNull
  public final LinearLayout informationPersonalL;

  @NonNull
  public final LinearLayout informationPersonalLl;

  @NonNull
  public final EditText informationPersonalNameEt;

  @NonNull
  public final ImageView informationPersonalZmImage;

  /**
   * Only bind calls this, after every argument has passed its null check; the constructor stores
   * references and checks nothing.
   */
  private ActivityInformationPersonalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView informationCompanyFmImage,
      @NonNull EditText informationPersonalCaridEt, @NonNull TextView informationPersonalFinish,
      @NonNull HeaderBar informationPersonalHead, @NonNull TextView informationPersonalIdfm,
      @NonNull TextView informationPersonalIdzm, @NonNull LinearLayout informationPersonalL,
      @NonNull LinearLayout informationPersonalLl, @NonNull EditText informationPersonalNameEt,
      @NonNull ImageView informationPersonalZmImage) {
    this.rootView = rootView;
    this.informationCompanyFmImage = informationCompanyFmImage;
    this.informationPersonalCaridEt = informationPersonalCaridEt;
    this.informationPersonalFinish = informationPersonalFinish;
    this.informationPersonalHead = informationPersonalHead;
    this.informationPersonalIdfm = informationPersonalIdfm;
    this.informationPersonalIdzm = informationPersonalIdzm;
    this.informationPersonalL = informationPersonalL;
    this.informationPersonalLl = informationPersonalLl;
    this.informationPersonalNameEt = informationPersonalNameEt;
    this.informationPersonalZmImage = informationPersonalZmImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater creates no layout params for the root and layout_
   * attributes on the layout's root element go unused by this call.
   */
  @NonNull
  public static ActivityInformationPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInformationPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Gives the inflater the parent for building layout params, but attaching stays false here so
    // the addView below decides attachment.
    View root = inflater.inflate(R.layout.activity_information_personal, parent, false);
    // Attaching by hand requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads finish here, so inflated trees get the same required-view checks as
    // trees passed to bind directly.
    return bind(root);
  }

  @NonNull
  public static ActivityInformationPersonalBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Labeled block: a null lookup breaks out to the throw with id still set to the failing value.
    // Lookups stop at the first miss; for example, if information_personal_head, the fourth id, is
    // absent, the message names it and the six later ids are never checked.
    missingId: {
      id = R.id.information_company_fm_image;
      // findViewById searches the root and its descendants and returns the first match, so with a
      // duplicated id the view found first is the one bound.
      ImageView informationCompanyFmImage = rootView.findViewById(id);
      if (informationCompanyFmImage == null) {
        break missingId;
      }

      id = R.id.information_personal_carid_et;
      EditText informationPersonalCaridEt = rootView.findViewById(id);
      if (informationPersonalCaridEt == null) {
        break missingId;
      }

      id = R.id.information_personal_finish;
      TextView informationPersonalFinish = rootView.findViewById(id);
      if (informationPersonalFinish == null) {
        break missingId;
      }

      id = R.id.information_personal_head;
      HeaderBar informationPersonalHead = rootView.findViewById(id);
      if (informationPersonalHead == null) {
        break missingId;
      }

      id = R.id.information_personal_idfm;
      TextView informationPersonalIdfm = rootView.findViewById(id);
      if (informationPersonalIdfm == null) {
        break missingId;
      }

      id = R.id.information_personal_idzm;
      TextView informationPersonalIdzm = rootView.findViewById(id);
      if (informationPersonalIdzm == null) {
        break missingId;
      }

      id = R.id.information_personal_l;
      LinearLayout informationPersonalL = rootView.findViewById(id);
      if (informationPersonalL == null) {
        break missingId;
      }

      id = R.id.information_personal_ll;
      LinearLayout informationPersonalLl = rootView.findViewById(id);
      if (informationPersonalLl == null) {
        break missingId;
      }

      id = R.id.information_personal_name_et;
      EditText informationPersonalNameEt = rootView.findViewById(id);
      if (informationPersonalNameEt == null) {
        break missingId;
      }

      id = R.id.information_personal_zm_image;
      ImageView informationPersonalZmImage = rootView.findViewById(id);
      if (informationPersonalZmImage == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeeded; the cast throws ClassCastException if the
      // layout's root element is not a ConstraintLayout.
      return new ActivityInformationPersonalBinding((ConstraintLayout) rootView,
          informationCompanyFmImage, informationPersonalCaridEt, informationPersonalFinish,
          informationPersonalHead, informationPersonalIdfm, informationPersonalIdzm,
          informationPersonalL, informationPersonalLl, informationPersonalNameEt,
          informationPersonalZmImage);
    }
    // Maps the numeric id back to its package:id/entry resource name so the message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
