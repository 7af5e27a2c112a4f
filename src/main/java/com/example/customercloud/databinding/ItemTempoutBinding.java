/*
 * Wraps an inflated item_tempout layout: a ConstraintLayout root with six TextViews, a nested
 * RecyclerView and a CheckBox, each exposed as a public final field. Either inflate overload
 * creates the tree and hands it to bind, which can also take a tree built elsewhere. bind looks up
 * the eight ids in a fixed order and passes the views, in that same order, to the private
 * constructor. A missing id stops the lookups and raises a NullPointerException with that id's
 * resource name instead of returning a binding.
 */
package com.example.customercloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.customercloud.R;

/**
 * A view binding class for the layout file R.layout.item_tempout.
 */
public final class ItemTempoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The TextViews come in three pairs, such as itemTempMonitor and itemTempMonitorTv; each member
   * of a pair has its own id and bind requires both.
   */
  @NonNull
  public final TextView itemTempMonitor;

  @NonNull
  public final TextView itemTempMonitorTv;

  @NonNull
  public final TextView itemTempOutstore;

  @NonNull
  public final TextView itemTempOutstoreTv;

  @NonNull
  public final TextView itemTempPhone;

  @NonNull
  public final TextView itemTempPhoneTv;

  /**
   * This class sets no adapter or layout manager on the nested RecyclerView.
   */
  @NonNull
  public final RecyclerView itemTempRecycler;

  /**
   * The CheckBox is only looked up; this class adds no listener and neither reads nor sets its
   * checked state.
   */
  @NonNull
  public final CheckBox itemTempoutCheck;

  /**
   * Six parameters share the TextView type, so swapping two in the call from bind would still
   * compile; the order must match bind's return statement.
   */
  private ItemTempoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemTempMonitor, @NonNull TextView itemTempMonitorTv,
      @NonNull TextView itemTempOutstore, @NonNull TextView itemTempOutstoreTv,
      @NonNull TextView itemTempPhone, @NonNull TextView itemTempPhoneTv,
      @NonNull RecyclerView itemTempRecycler, @NonNull CheckBox itemTempoutCheck) {
    this.rootView = rootView;
    this.itemTempMonitor = itemTempMonitor;
    this.itemTempMonitorTv = itemTempMonitorTv;
    this.itemTempOutstore = itemTempOutstore;
    this.itemTempOutstoreTv = itemTempOutstoreTv;
    this.itemTempPhone = itemTempPhone;
    this.itemTempPhoneTv = itemTempPhoneTv;
    this.itemTempRecycler = itemTempRecycler;
    this.itemTempoutCheck = itemTempoutCheck;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTempoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTempoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so inflate returns the new ConstraintLayout rather than parent; parent still
    // supplies layout params, and the addView below needs it non-null.
    View root = inflater.inflate(R.layout.item_tempout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTempoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order, so if item_temp_phone and item_tempout_check were both missing,
    // only item_temp_phone would be reported.
    missingId: {
      id = R.id.item_temp_monitor;
      TextView itemTempMonitor = rootView.findViewById(id);
      if (itemTempMonitor == null) {
        break missingId;
      }

      id = R.id.item_temp_monitor_tv;
      TextView itemTempMonitorTv = rootView.findViewById(id);
      if (itemTempMonitorTv == null) {
        break missingId;
      }

      id = R.id.item_temp_outstore;
      TextView itemTempOutstore = rootView.findViewById(id);
      if (itemTempOutstore == null) {
        break missingId;
      }

      id = R.id.item_temp_outstore_tv;
      TextView itemTempOutstoreTv = rootView.findViewById(id);
      if (itemTempOutstoreTv == null) {
        break missingId;
      }

      id = R.id.item_temp_phone;
      TextView itemTempPhone = rootView.findViewById(id);
      if (itemTempPhone == null) {
        break missingId;
      }

      id = R.id.item_temp_phone_tv;
      TextView itemTempPhoneTv = rootView.findViewById(id);
      if (itemTempPhoneTv == null) {
        break missingId;
      }

      id = R.id.item_temp_recycler;
      RecyclerView itemTempRecycler = rootView.findViewById(id);
      if (itemTempRecycler == null) {
        break missingId;
      }

      id = R.id.item_tempout_check;
      CheckBox itemTempoutCheck = rootView.findViewById(id);
      if (itemTempoutCheck == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a ConstraintLayout and runs only after all eight
      // lookups succeed.
      return new ItemTempoutBinding((ConstraintLayout) rootView, itemTempMonitor,
          itemTempMonitorTv, itemTempOutstore, itemTempOutstoreTv, itemTempPhone, itemTempPhoneTv,
          itemTempRecycler, itemTempoutCheck);
    }
    // id still holds the failed lookup's value; getResourceName gives a name such as
    // com.example.customercloud:id/item_temp_recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
