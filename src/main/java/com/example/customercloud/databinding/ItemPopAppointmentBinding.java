/*
 * Wraps an inflated item_pop_appointment layout, a ConstraintLayout root with one required
 * TextView, itemAppersonName. Either inflate overload creates the tree and calls bind, which can
 * also take a tree built elsewhere; bind finds the TextView by id or throws a NullPointerException
 * naming the id.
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
 * A view binding class for the layout file R.layout.item_pop_appointment.
 */
public final class ItemPopAppointmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemAppersonName;

  /**
   * Private, so an instance exists only after bind has found the TextView; the field is therefore
   * never null.
   */
  private ItemPopAppointmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemAppersonName) {
    this.rootView = rootView;
    this.itemAppersonName = itemAppersonName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout attributes on the root such as width and height are not turned
    // into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pop_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopAppointmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.item_apperson_name;
      TextView itemAppersonName = rootView.findViewById(id);
      if (itemAppersonName == null) {
        break missingId;
      }

      return new ItemPopAppointmentBinding((ConstraintLayout) rootView, itemAppersonName);
    }
    // Reached only when the single lookup fails, so the name is always that of item_apperson_name,
    // for example com.example.customercloud:id/item_apperson_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
