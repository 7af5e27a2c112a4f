/*
 * Wraps an inflated item_scan_list layout: a ConstraintLayout root holding an ImageView, a nested
 * RecyclerView and a TextView, all exposed as public final fields. inflate creates the tree and
 * passes it to bind, which finds the three children by id in the order image, recycler, text and
 * hands them to the private constructor. If any lookup fails, bind stops there and throws a
 * NullPointerException naming that id, so a partly filled binding is never returned.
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

/**
 * A view binding class for the layout file R.layout.item_scan_list.
 */
public final class ItemScanListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemScanListImg;

  /**
   * Only found, not configured: this class sets no adapter or layout manager on the nested
   * RecyclerView.
   */
  @NonNull
  public final RecyclerView itemScanListRecycler;

  @NonNull
  public final TextView itemScanWarehouseTv;

  private ItemScanListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemScanListImg, @NonNull RecyclerView itemScanListRecycler,
      @NonNull TextView itemScanWarehouseTv) {
    this.rootView = rootView;
    this.itemScanListImg = itemScanListImg;
    this.itemScanListRecycler = itemScanListRecycler;
    this.itemScanWarehouseTv = itemScanWarehouseTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScanListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attach stays false so bind receives the new view,
    // and the addView after it needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_scan_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScanListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If both the image and the recycler were missing, the break after the image lookup fires
    // first, so only item_scan_list_img would be reported.
    missingId: {
      id = R.id.item_scan_list_img;
      ImageView itemScanListImg = rootView.findViewById(id);
      if (itemScanListImg == null) {
        break missingId;
      }

      id = R.id.item_scan_list_recycler;
      RecyclerView itemScanListRecycler = rootView.findViewById(id);
      if (itemScanListRecycler == null) {
        break missingId;
      }

      id = R.id.item_scan_warehouse_tv;
      TextView itemScanWarehouseTv = rootView.findViewById(id);
      if (itemScanWarehouseTv == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type shows up as ClassCastException only when
      // all three ids exist.
      return new ItemScanListBinding((ConstraintLayout) rootView, itemScanListImg,
          itemScanListRecycler, itemScanWarehouseTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
