/*
 * Binds the item_cardetail_tvs layout: two TextViews and one plain View under a ConstraintLayout
 * root. inflate creates the tree and calls bind, which finds each child in turn and fails fast
 * with the first missing ID. Otherwise it builds a holder whose fields stay fixed.
 */
package com.example.customercloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.customercloud.R;

public final class ItemCardetailTvsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView carDetailMoreTv;

  @NonNull
  public final TextView itemCardetailTx;

  /**
   * Declared as View, so the lookup accepts any widget class with this ID.
   */
  @NonNull
  public final View itemCardetailView;

  private ItemCardetailTvsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView carDetailMoreTv, @NonNull TextView itemCardetailTx,
      @NonNull View itemCardetailView) {
    this.rootView = rootView;
    this.carDetailMoreTv = carDetailMoreTv;
    this.itemCardetailTx = itemCardetailTx;
    this.itemCardetailView = itemCardetailView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardetailTvsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so no container shapes the root's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardetailTvsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cardetail_tvs, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardetailTvsBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups go in the order car_detail_more_tv, item_cardetail_tx, item_cardetail_view. If the
    // second is missing, id stays R.id.item_cardetail_tx when the break runs, and the third is not
    // searched.
    missingId: {
      id = R.id.car_detail_more_tv;
      TextView carDetailMoreTv = rootView.findViewById(id);
      if (carDetailMoreTv == null) {
        break missingId;
      }

      id = R.id.item_cardetail_tx;
      TextView itemCardetailTx = rootView.findViewById(id);
      if (itemCardetailTx == null) {
        break missingId;
      }

      id = R.id.item_cardetail_view;
      View itemCardetailView = rootView.findViewById(id);
      if (itemCardetailView == null) {
        break missingId;
      }

      // Reached only with all three views found. The root must be a ConstraintLayout, or the cast
      // throws.
      return new ItemCardetailTvsBinding((ConstraintLayout) rootView, carDetailMoreTv, itemCardetailTx,
          itemCardetailView);
    }
    // Converts the stored numeric ID to its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
