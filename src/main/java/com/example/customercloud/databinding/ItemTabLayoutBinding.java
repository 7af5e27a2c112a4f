/*
 * Wraps an inflated item_tab_layout layout, a ConstraintLayout root with three required children:
 * a plain View, an ImageView and a TextView. inflate creates the tree and passes it to bind, which
 * finds the children by id in that order and either builds the binding or throws a
 * NullPointerException naming the first missing id.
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
import androidx.viewbinding.ViewBinding;

import com.example.customercloud.R;

/**
 * A view binding class for the layout file R.layout.item_tab_layout.
 */
public final class ItemTabLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class with this id satisfies bind; callers get only View
   * methods without casting.
   */
  @NonNull
  public final View itemTab;

  @NonNull
  public final ImageView itemTabImg;

  @NonNull
  public final TextView itemTabTv;

  /**
   * Private and reached only through bind, so all three fields hold views that were found.
   */
  private ItemTabLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View itemTab,
      @NonNull ImageView itemTabImg, @NonNull TextView itemTabTv) {
    this.rootView = rootView;
    this.itemTab = itemTab;
    this.itemTabImg = itemTabImg;
    this.itemTabTv = itemTabTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.item_tab;
      // Because this lookup asks only for View, the child's class can never cause a
      // ClassCastException here, unlike the ImageView and TextView lookups below.
      View itemTab = rootView.findViewById(id);
      if (itemTab == null) {
        break missingId;
      }

      id = R.id.item_tab_img;
      ImageView itemTabImg = rootView.findViewById(id);
      if (itemTabImg == null) {
        break missingId;
      }

      id = R.id.item_tab_tv;
      TextView itemTabTv = rootView.findViewById(id);
      if (itemTabTv == null) {
        break missingId;
      }

      return new ItemTabLayoutBinding((ConstraintLayout) rootView, itemTab, itemTabImg, itemTabTv);
    }
    // id holds whichever lookup failed; for a missing image it yields
    // com.example.customercloud:id/item_tab_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
