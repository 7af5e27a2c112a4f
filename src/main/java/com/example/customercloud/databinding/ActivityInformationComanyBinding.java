/*
 * Holds direct references to the fourteen required child views of the activity_information_comany
 * layout, plus its ConstraintLayout root, so callers use fields instead of repeated lookups. Both
 * inflate overloads build the view tree and pass it to bind. bind finds every child by id in a
 * fixed order and only then calls the private constructor. If any child is absent, bind throws a
 * NullPointerException naming that view's resource, so a returned binding never holds a null
 * field. The root must be a ConstraintLayout, because bind casts it just before construction.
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
 * A view binding class for the layout activity_information_comany.xml.
 */
public final class ActivityInformationComanyBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns this same instance on every call;
   * every public field below was found by searching from it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All public view fields are final and set once by the constructor, and bind has already checked
   * each one for null, so callers can use them without null checks.
   */
  @NonNull
  public final LinearLayout informationComanyLl;

  @NonNull
  public final EditText informationCompanyCaridEt;

  @NonNull
  public final EditText informationCompanyEt;

  @NonNull
  public final TextView informationCompanyFinish;

  @NonNull
  public final ImageView informationCompanyFmImage;

  @NonNull
  public final HeaderBar informationCompanyHead;

  @NonNull
  public final TextView informationCompanyIdfm;

  @NonNull
  public final TextView informationCompanyIdzm;

  @NonNull
  public final LinearLayout informationCompanyL;

  @NonNull
  public final EditText informationCompanyNameEt;

  @NonNull
  public final TextView informationCompanyYyzz;

  @NonNull
  public final ImageView informationCompanyYyzzImage;

  @NonNull
  public final ImageView informationCompanyZmImage;

  @NonNull
  public final LinearLayout informationPersonalL;

  /**
   * Private, so instances come only from bind after every argument has passed its null check; the
   * constructor itself checks nothing and only stores references.
   */
  private ActivityInformationComanyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout informationComanyLl,
      @NonNull EditText informationCompanyCaridEt, @NonNull EditText informationCompanyEt,
      @NonNull TextView informationCompanyFinish, @NonNull ImageView informationCompanyFmImage,
      @NonNull HeaderBar informationCompanyHead, @NonNull TextView informationCompanyIdfm,
      @NonNull TextView informationCompanyIdzm, @NonNull LinearLayout informationCompanyL,
      @NonNull EditText informationCompanyNameEt, @NonNull TextView informationCompanyYyzz,
      @NonNull ImageView informationCompanyYyzzImage, @NonNull ImageView informationCompanyZmImage,
      @NonNull LinearLayout informationPersonalL) {
    this.rootView = rootView;
    this.informationComanyLl = informationComanyLl;
    this.informationCompanyCaridEt = informationCompanyCaridEt;
    this.informationCompanyEt = informationCompanyEt;
    this.informationCompanyFinish = informationCompanyFinish;
    this.informationCompanyFmImage = informationCompanyFmImage;
    this.informationCompanyHead = informationCompanyHead;
    this.informationCompanyIdfm = informationCompanyIdfm;
    this.informationCompanyIdzm = informationCompanyIdzm;
    this.informationCompanyL = informationCompanyL;
    this.informationCompanyNameEt = informationCompanyNameEt;
    this.informationCompanyYyzz = informationCompanyYyzz;
    this.informationCompanyYyzzImage = informationCompanyYyzzImage;
    this.informationCompanyZmImage = informationCompanyZmImage;
    this.informationPersonalL = informationPersonalL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; with a null parent the inflater builds no layout
   * params for the root, so layout_ attributes on the layout's root element are not applied by
   * this call.
   */
  @NonNull
  public static ActivityInformationComanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInformationComanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent but false for attaching, so the inflater can still create layout params
    // suited to the parent's type while the addView below controls when the view joins the parent.
    View root = inflater.inflate(R.layout.activity_information_comany, parent, false);
    // Attachment is done by hand after inflation, so a caller asking for it must supply a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends in bind, so newly inflated trees and trees built elsewhere get the
    // same required-view checks.
    return bind(root);
  }

  @NonNull
  public static ActivityInformationComanyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Labeled block: a failed lookup jumps past the return to the throw below, with id still
    // holding the value that failed. Lookups run in the order written and stop at the first miss;
    // for example, if information_company_et is absent, the exception names it and the eleven
    // later ids are never checked.
    missingId: {
      id = R.id.information_comany_ll;
      // findViewById searches the root and its descendants and returns the first match, so a
      // duplicated id in the layout would bind the view found first.
      LinearLayout informationComanyLl = rootView.findViewById(id);
      if (informationComanyLl == null) {
        break missingId;
      }

      id = R.id.information_company_carid_et;
      EditText informationCompanyCaridEt = rootView.findViewById(id);
      if (informationCompanyCaridEt == null) {
        break missingId;
      }

      id = R.id.information_company_et;
      EditText informationCompanyEt = rootView.findViewById(id);
      if (informationCompanyEt == null) {
        break missingId;
      }

      id = R.id.information_company_finish;
      TextView informationCompanyFinish = rootView.findViewById(id);
      if (informationCompanyFinish == null) {
        break missingId;
      }

      id = R.id.information_company_fm_image;
      ImageView informationCompanyFmImage = rootView.findViewById(id);
      if (informationCompanyFmImage == null) {
        break missingId;
      }

      id = R.id.information_company_head;
      HeaderBar informationCompanyHead = rootView.findViewById(id);
      if (informationCompanyHead == null) {
        break missingId;
      }

      id = R.id.information_company_idfm;
      TextView informationCompanyIdfm = rootView.findViewById(id);
      if (informationCompanyIdfm == null) {
        break missingId;
      }

      id = R.id.information_company_idzm;
      TextView informationCompanyIdzm = rootView.findViewById(id);
      if (informationCompanyIdzm == null) {
        break missingId;
      }

      id = R.id.information_company_l;
      LinearLayout informationCompanyL = rootView.findViewById(id);
      if (informationCompanyL == null) {
        break missingId;
      }

      id = R.id.information_company_name_et;
      EditText informationCompanyNameEt = rootView.findViewById(id);
      if (informationCompanyNameEt == null) {
        break missingId;
      }

      id = R.id.information_company_yyzz;
      TextView informationCompanyYyzz = rootView.findViewById(id);
      if (informationCompanyYyzz == null) {
        break missingId;
      }

      id = R.id.information_company_yyzz_image;
      ImageView informationCompanyYyzzImage = rootView.findViewById(id);
      if (informationCompanyYyzzImage == null) {
        break missingId;
      }

      id = R.id.information_company_zm_image;
      ImageView informationCompanyZmImage = rootView.findViewById(id);
      if (informationCompanyZmImage == null) {
        break missingId;
      }

      id = R.id.information_personal_l;
      LinearLayout informationPersonalL = rootView.findViewById(id);
      if (informationPersonalL == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException if
      // the layout's root element is not a ConstraintLayout.
      return new ActivityInformationComanyBinding((ConstraintLayout) rootView, informationComanyLl,
          informationCompanyCaridEt, informationCompanyEt, informationCompanyFinish,
          informationCompanyFmImage, informationCompanyHead, informationCompanyIdfm,
          informationCompanyIdzm, informationCompanyL, informationCompanyNameEt,
          informationCompanyYyzz, informationCompanyYyzzImage, informationCompanyZmImage,
          informationPersonalL);
    }
    // Turns the numeric id back into its full resource name, in the package:id/entry form, so the
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
