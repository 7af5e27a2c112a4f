/*
 * Wraps an inflated item_order_record_child layout, whose top view is a ConstraintLayout, and
 * exposes its three TextViews as public final fields. Both inflate overloads build the view tree
 * and pass it to bind, and bind can also be called on an existing tree. bind looks the three ids
 * up in the order carnums, cartype, store, and either hands all of them to the private constructor
 * or throws a NullPointerException naming the first id it could not find.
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

/**
 * A view binding class for the layout file R.layout.item_order_record_child.
 */
public final class ItemOrderRecordChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemOrderRecordChildCarnums;

  @NonNull
  public final TextView itemOrderRecordChildCartype;

  @NonNull
  public final TextView itemOrderRecordChildStore;

  /**
   * Private and reached only through bind, so the three TextView fields always come from
   * successful lookups; the three same-typed parameters must stay in the order bind passes them.
   */
  private ItemOrderRecordChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemOrderRecordChildCarnums,
      @NonNull TextView itemOrderRecordChildCartype, @NonNull TextView itemOrderRecordChildStore) {
    this.rootView = rootView;
    this.itemOrderRecordChildCarnums = itemOrderRecordChildCarnums;
    this.itemOrderRecordChildCartype = itemOrderRecordChildCartype;
    this.itemOrderRecordChildStore = itemOrderRecordChildStore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderRecordChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderRecordChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, so the returned view is the layout's own
    // ConstraintLayout rather than parent, which is what bind needs; parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.item_order_record_child, parent, false);
    // When this branch runs, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderRecordChildBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.item_order_record_child_carnums;
      TextView itemOrderRecordChildCarnums = rootView.findViewById(id);
      if (itemOrderRecordChildCarnums == null) {
        break missingId;
      }

      id = R.id.item_order_record_child_cartype;
      TextView itemOrderRecordChildCartype = rootView.findViewById(id);
      if (itemOrderRecordChildCartype == null) {
        break missingId;
      }

      id = R.id.item_order_record_child_store;
      TextView itemOrderRecordChildStore = rootView.findViewById(id);
      if (itemOrderRecordChildStore == null) {
        break missingId;
      }

      // rootView itself must be a ConstraintLayout, or the cast throws ClassCastException after
      // all three lookups have passed.
      return new ItemOrderRecordChildBinding((ConstraintLayout) rootView,
          itemOrderRecordChildCarnums, itemOrderRecordChildCartype, itemOrderRecordChildStore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
