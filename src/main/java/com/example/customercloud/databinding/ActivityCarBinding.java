/*
 * Binds the car screen's layout to typed fields. The inflate overloads build the view tree from
 * R.layout.activity_car and pass its root to bind. bind looks up twelve required child views by ID
 * and hands them, with the root, to the private constructor. Every field is final and set only
 * there, so a binding either holds all twelve views or is never created. A missing view makes bind
 * throw rather than leave a field null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.customercloud.R;
import com.example.customercloud.util.HeaderBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCarBinding implements ViewBinding {
  /**
   * The same object bind received, kept as a ConstraintLayout because the cast in bind succeeded;
   * getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView carBrand;

  @NonNull
  public final LinearLayout carBrandL;

  @NonNull
  public final EditText carEt;

  @NonNull
  public final HeaderBar carHeads;

  @NonNull
  public final LinearLayout carPopL;

  @NonNull
  public final RecyclerView carRecycler;

  @NonNull
  public final TextView carSearch;

  @NonNull
  public final SmartRefreshLayout carSmarts;

  @NonNull
  public final TextView carStatus;

  @NonNull
  public final LinearLayout carStatusL;

  @NonNull
  public final TextView carStore;

  @NonNull
  public final LinearLayout carStoreL;

  /**
   * Private, so an instance exists only after bind has found every view.
   */
  private ActivityCarBinding(@NonNull ConstraintLayout rootView, @NonNull TextView carBrand,
      @NonNull LinearLayout carBrandL, @NonNull EditText carEt, @NonNull HeaderBar carHeads,
      @NonNull LinearLayout carPopL, @NonNull RecyclerView carRecycler, @NonNull TextView carSearch,
      @NonNull SmartRefreshLayout carSmarts, @NonNull TextView carStatus,
      @NonNull LinearLayout carStatusL, @NonNull TextView carStore,
      @NonNull LinearLayout carStoreL) {
    this.rootView = rootView;
    this.carBrand = carBrand;
    this.carBrandL = carBrandL;
    this.carEt = carEt;
    this.carHeads = carHeads;
    this.carPopL = carPopL;
    this.carRecycler = carRecycler;
    this.carSearch = carSearch;
    this.carSmarts = carSmarts;
    this.carStatus = carStatus;
    this.carStatusL = carStatusL;
    this.carStore = carStore;
    this.carStoreL = carStoreL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes have nothing to be resolved against and
    // the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params of the right kind; attaching is
    // left to the addView below. For that reason a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so the views are found the same way either way.
    return bind(root);
  }

  @NonNull
  public static ActivityCarBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block and set before each lookup, so after a break it still
    // holds the ID of the view that was not found.
    int id;
    missingId: {
      id = R.id.car_brand;
      // findViewById searches rootView and all its descendants. The result is cast to TextView, so
      // a view of another type under this ID throws ClassCastException instead of reaching the
      // null check.
      TextView carBrand = rootView.findViewById(id);
      if (carBrand == null) {
        break missingId;
      }

      id = R.id.car_brand_l;
      LinearLayout carBrandL = rootView.findViewById(id);
      if (carBrandL == null) {
        break missingId;
      }

      id = R.id.car_et;
      EditText carEt = rootView.findViewById(id);
      if (carEt == null) {
        break missingId;
      }

      id = R.id.car_heads;
      HeaderBar carHeads = rootView.findViewById(id);
      if (carHeads == null) {
        break missingId;
      }

      id = R.id.car_pop_l;
      LinearLayout carPopL = rootView.findViewById(id);
      if (carPopL == null) {
        break missingId;
      }

      id = R.id.car_recycler;
      RecyclerView carRecycler = rootView.findViewById(id);
      if (carRecycler == null) {
        break missingId;
      }

      id = R.id.car_search;
      TextView carSearch = rootView.findViewById(id);
      if (carSearch == null) {
        break missingId;
      }

      id = R.id.car_smarts;
      SmartRefreshLayout carSmarts = rootView.findViewById(id);
      if (carSmarts == null) {
        break missingId;
      }

      id = R.id.car_status;
      TextView carStatus = rootView.findViewById(id);
      if (carStatus == null) {
        break missingId;
      }

      id = R.id.car_status_l;
      LinearLayout carStatusL = rootView.findViewById(id);
      if (carStatusL == null) {
        break missingId;
      }

      id = R.id.car_store;
      TextView carStore = rootView.findViewById(id);
      if (carStore == null) {
        break missingId;
      }

      id = R.id.car_store_l;
      LinearLayout carStoreL = rootView.findViewById(id);
      if (carStoreL == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ActivityCarBinding((ConstraintLayout) rootView, carBrand, carBrandL, carEt,
          carHeads, carPopL, carRecycler, carSearch, carSmarts, carStatus, carStatusL, carStore,
          carStoreL);
    }
    // Reached only through a break. getResourceName turns the int into a readable name of the form
    // package:id/car_brand.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID in lookup order is reported. For example, if both car_pop_l and
    // car_store_l are absent, the message names car_pop_l.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
