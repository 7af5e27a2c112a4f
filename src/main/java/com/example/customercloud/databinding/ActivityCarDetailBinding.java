/*
 * Binds the car detail screen's layout. The inflate overloads build R.layout.activity_car_detail
 * and pass its root to bind, which runs seventeen required lookups in a fixed order. Only when
 * every lookup succeeds does it call the private constructor, which fills every final field once.
 * The fields are twelve TextViews, three RecyclerViews, one ImageView and one HeaderBar. Callers
 * then read the fields directly, and getRoot supplies the ConstraintLayout root to display. A
 * missing view ends bind with a NullPointerException that names the ID, so no partly filled
 * binding can exist.
 */
package com.example.customercloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.customercloud.R;
import com.example.customercloud.util.HeaderBar;

public final class ActivityCarDetailBinding implements ViewBinding {
  /**
   * Holds the root that bind received, narrowed to ConstraintLayout by the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView carDetailBrands;

  @NonNull
  public final TextView carDetailBrandsTv;

  /**
   * One of three RecyclerView fields. The binding only holds these views and sets no adapter or
   * layout manager on them.
   */
  @NonNull
  public final RecyclerView carDetailChaiBoxImgRecycler;

  @NonNull
  public final TextView carDetailChaiBoxImgTv;

  /**
   * The only custom view type looked up here; its behaviour lives in its own class.
   */
  @NonNull
  public final HeaderBar carDetailHead;

  @NonNull
  public final TextView carDetailHouses;

  @NonNull
  public final TextView carDetailHousesTv;

  @NonNull
  public final TextView carDetailInHouseTime;

  @NonNull
  public final TextView carDetailInHouseTv;

  @NonNull
  public final ImageView carDetailInformation;

  @NonNull
  public final TextView carDetailNumber;

  @NonNull
  public final TextView carDetailNumberTv;

  @NonNull
  public final TextView carDetailOpenBox;

  @NonNull
  public final TextView carDetailOpenBoxTv;

  @NonNull
  public final RecyclerView carDetailYancarImgRecycler;

  @NonNull
  public final RecyclerView carDetailYancarTvRecycler;

  @NonNull
  public final TextView carDetailsLine;

  /**
   * Private, so the only way to get an instance is through bind, after all seventeen lookups have
   * passed.
   */
  private ActivityCarDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView carDetailBrands, @NonNull TextView carDetailBrandsTv,
      @NonNull RecyclerView carDetailChaiBoxImgRecycler, @NonNull TextView carDetailChaiBoxImgTv,
      @NonNull HeaderBar carDetailHead, @NonNull TextView carDetailHouses,
      @NonNull TextView carDetailHousesTv, @NonNull TextView carDetailInHouseTime,
      @NonNull TextView carDetailInHouseTv, @NonNull ImageView carDetailInformation,
      @NonNull TextView carDetailNumber, @NonNull TextView carDetailNumberTv,
      @NonNull TextView carDetailOpenBox, @NonNull TextView carDetailOpenBoxTv,
      @NonNull RecyclerView carDetailYancarImgRecycler,
      @NonNull RecyclerView carDetailYancarTvRecycler, @NonNull TextView carDetailsLine) {
    this.rootView = rootView;
    this.carDetailBrands = carDetailBrands;
    this.carDetailBrandsTv = carDetailBrandsTv;
    this.carDetailChaiBoxImgRecycler = carDetailChaiBoxImgRecycler;
    this.carDetailChaiBoxImgTv = carDetailChaiBoxImgTv;
    this.carDetailHead = carDetailHead;
    this.carDetailHouses = carDetailHouses;
    this.carDetailHousesTv = carDetailHousesTv;
    this.carDetailInHouseTime = carDetailInHouseTime;
    this.carDetailInHouseTv = carDetailInHouseTv;
    this.carDetailInformation = carDetailInformation;
    this.carDetailNumber = carDetailNumber;
    this.carDetailNumberTv = carDetailNumberTv;
    this.carDetailOpenBox = carDetailOpenBox;
    this.carDetailOpenBoxTv = carDetailOpenBoxTv;
    this.carDetailYancarImgRecycler = carDetailYancarImgRecycler;
    this.carDetailYancarTvRecycler = carDetailYancarTvRecycler;
    this.carDetailsLine = carDetailsLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always replaced by false here; the parent only supplies layout params.
    // Attaching happens through addView, which needs parent to be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_car_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup and left unchanged by a break, so the error path knows which ID
    // failed.
    int id;
    // Each failed null check breaks out of this block, which skips the constructor call and lands
    // on the throw below.
    missingId: {
      // Lookups run in alphabetical order of ID, ending with car_details_line, because the
      // underscore in car_detail_ sorts before the s in car_details_.
      id = R.id.car_detail_brands;
      // findViewById searches the root and its whole subtree, and the result is cast to the
      // declared type.
      TextView carDetailBrands = rootView.findViewById(id);
      if (carDetailBrands == null) {
        break missingId;
      }

      id = R.id.car_detail_brands_tv;
      TextView carDetailBrandsTv = rootView.findViewById(id);
      if (carDetailBrandsTv == null) {
        break missingId;
      }

      id = R.id.car_detail_chai_box_img_recycler;
      RecyclerView carDetailChaiBoxImgRecycler = rootView.findViewById(id);
      if (carDetailChaiBoxImgRecycler == null) {
        break missingId;
      }

      id = R.id.car_detail_chai_box_img_tv;
      TextView carDetailChaiBoxImgTv = rootView.findViewById(id);
      if (carDetailChaiBoxImgTv == null) {
        break missingId;
      }

      id = R.id.car_detail_head;
      HeaderBar carDetailHead = rootView.findViewById(id);
      if (carDetailHead == null) {
        break missingId;
      }

      id = R.id.car_detail_houses;
      TextView carDetailHouses = rootView.findViewById(id);
      if (carDetailHouses == null) {
        break missingId;
      }

      id = R.id.car_detail_houses_tv;
      TextView carDetailHousesTv = rootView.findViewById(id);
      if (carDetailHousesTv == null) {
        break missingId;
      }

      id = R.id.car_detail_in_house_time;
      TextView carDetailInHouseTime = rootView.findViewById(id);
      if (carDetailInHouseTime == null) {
        break missingId;
      }

      id = R.id.car_detail_in_house_tv;
      TextView carDetailInHouseTv = rootView.findViewById(id);
      if (carDetailInHouseTv == null) {
        break missingId;
      }

      id = R.id.car_detail_information;
      // Typed as ImageView: a different view type under this ID throws ClassCastException.
      ImageView carDetailInformation = rootView.findViewById(id);
      if (carDetailInformation == null) {
        break missingId;
      }

      id = R.id.car_detail_number;
      TextView carDetailNumber = rootView.findViewById(id);
      if (carDetailNumber == null) {
        break missingId;
      }

      id = R.id.car_detail_number_tv;
      TextView carDetailNumberTv = rootView.findViewById(id);
      if (carDetailNumberTv == null) {
        break missingId;
      }

      id = R.id.car_detail_open_box;
      TextView carDetailOpenBox = rootView.findViewById(id);
      if (carDetailOpenBox == null) {
        break missingId;
      }

      id = R.id.car_detail_open_box_tv;
      TextView carDetailOpenBoxTv = rootView.findViewById(id);
      if (carDetailOpenBoxTv == null) {
        break missingId;
      }

      id = R.id.car_detail_yancar_img_recycler;
      RecyclerView carDetailYancarImgRecycler = rootView.findViewById(id);
      if (carDetailYancarImgRecycler == null) {
        break missingId;
      }

      id = R.id.car_detail_yancar_tv_recycler;
      RecyclerView carDetailYancarTvRecycler = rootView.findViewById(id);
      if (carDetailYancarTvRecycler == null) {
        break missingId;
      }

      id = R.id.car_details_line;
      TextView carDetailsLine = rootView.findViewById(id);
      if (carDetailsLine == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. The cast throws ClassCastException if the layout's
      // root is not a ConstraintLayout.
      return new ActivityCarDetailBinding((ConstraintLayout) rootView, carDetailBrands,
          carDetailBrandsTv, carDetailChaiBoxImgRecycler, carDetailChaiBoxImgTv, carDetailHead,
          carDetailHouses, carDetailHousesTv, carDetailInHouseTime, carDetailInHouseTv,
          carDetailInformation, carDetailNumber, carDetailNumberTv, carDetailOpenBox,
          carDetailOpenBoxTv, carDetailYancarImgRecycler, carDetailYancarTvRecycler,
          carDetailsLine);
    }
    // getResourceName gives the full resource name, such as package:id/car_detail_head. It throws
    // Resources.NotFoundException if the int matches no resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is named. If both car_detail_head and car_details_line are
    // missing, the message reports car_detail_head because it is checked earlier.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
