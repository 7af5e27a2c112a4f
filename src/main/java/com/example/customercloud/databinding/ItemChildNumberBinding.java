/*
 * Turns the item_child_number layout into an object holding nine TextViews and the
 * ConstraintLayout root. The inflate overloads create the view tree and pass its root to bind.
 * bind looks up each child ID in turn, stops at the first one that is missing and throws with its
 * name. If none is missing, it hands all nine to the private constructor. The fields are read-only
 * after that, so the holder reflects exactly the views found at bind time.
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
 * Holds only references to views. Setting text or listeners on them is done by callers through the
 * public fields.
 */
public final class ItemChildNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemChildNumberAudit;

  @NonNull
  public final TextView itemChildNumberAuditTv;

  @NonNull
  public final TextView itemChildNumberDelete;

  @NonNull
  public final TextView itemChildNumberNames;

  @NonNull
  public final TextView itemChildNumberNamesTv;

  @NonNull
  public final TextView itemChildNumberPhone;

  @NonNull
  public final TextView itemChildNumberPhoneTv;

  @NonNull
  public final TextView itemChildNumberVersion;

  @NonNull
  public final TextView itemChildNumberVersionTv;

  /**
   * All nine parameters share the type TextView, so the argument order in bind must match this
   * list exactly. A swap would compile and silently wire the wrong view to a field.
   */
  private ItemChildNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemChildNumberAudit, @NonNull TextView itemChildNumberAuditTv,
      @NonNull TextView itemChildNumberDelete, @NonNull TextView itemChildNumberNames,
      @NonNull TextView itemChildNumberNamesTv, @NonNull TextView itemChildNumberPhone,
      @NonNull TextView itemChildNumberPhoneTv, @NonNull TextView itemChildNumberVersion,
      @NonNull TextView itemChildNumberVersionTv) {
    this.rootView = rootView;
    this.itemChildNumberAudit = itemChildNumberAudit;
    this.itemChildNumberAuditTv = itemChildNumberAuditTv;
    this.itemChildNumberDelete = itemChildNumberDelete;
    this.itemChildNumberNames = itemChildNumberNames;
    this.itemChildNumberNamesTv = itemChildNumberNamesTv;
    this.itemChildNumberPhone = itemChildNumberPhone;
    this.itemChildNumberPhoneTv = itemChildNumberPhoneTv;
    this.itemChildNumberVersion = itemChildNumberVersion;
    this.itemChildNumberVersionTv = itemChildNumberVersionTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. The parent is used only to create suitable layout
    // parameters.
    View root = inflater.inflate(R.layout.item_child_number, parent, false);
    // With a null parent this branch would throw NullPointerException, so a true flag needs a real
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildNumberBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each ID is stored in id before its lookup, so the break leaves the failing one behind. For
    // example, if item_child_number_phone is absent, audit, audit_tv, delete, names and names_tv
    // are found first. The block then exits with id = R.id.item_child_number_phone, and phone_tv,
    // version and version_tv are never searched.
    missingId: {
      id = R.id.item_child_number_audit;
      // findViewById searches rootView and its descendants. A non-TextView with this ID fails with
      // ClassCastException when assigned.
      TextView itemChildNumberAudit = rootView.findViewById(id);
      if (itemChildNumberAudit == null) {
        break missingId;
      }

      id = R.id.item_child_number_audit_tv;
      TextView itemChildNumberAuditTv = rootView.findViewById(id);
      if (itemChildNumberAuditTv == null) {
        break missingId;
      }

      id = R.id.item_child_number_delete;
      TextView itemChildNumberDelete = rootView.findViewById(id);
      if (itemChildNumberDelete == null) {
        break missingId;
      }

      id = R.id.item_child_number_names;
      TextView itemChildNumberNames = rootView.findViewById(id);
      if (itemChildNumberNames == null) {
        break missingId;
      }

      id = R.id.item_child_number_names_tv;
      TextView itemChildNumberNamesTv = rootView.findViewById(id);
      if (itemChildNumberNamesTv == null) {
        break missingId;
      }

      id = R.id.item_child_number_phone;
      TextView itemChildNumberPhone = rootView.findViewById(id);
      if (itemChildNumberPhone == null) {
        break missingId;
      }

      id = R.id.item_child_number_phone_tv;
      TextView itemChildNumberPhoneTv = rootView.findViewById(id);
      if (itemChildNumberPhoneTv == null) {
        break missingId;
      }

      id = R.id.item_child_number_version;
      TextView itemChildNumberVersion = rootView.findViewById(id);
      if (itemChildNumberVersion == null) {
        break missingId;
      }

      id = R.id.item_child_number_version_tv;
      TextView itemChildNumberVersionTv = rootView.findViewById(id);
      if (itemChildNumberVersionTv == null) {
        break missingId;
      }

      // Reached only with nine non-null views. Casting the root throws ClassCastException unless
      // it is a ConstraintLayout.
      return new ItemChildNumberBinding((ConstraintLayout) rootView, itemChildNumberAudit,
          itemChildNumberAuditTv, itemChildNumberDelete, itemChildNumberNames,
          itemChildNumberNamesTv, itemChildNumberPhone, itemChildNumberPhoneTv,
          itemChildNumberVersion, itemChildNumberVersionTv);
    }
    // The message names only the first missing view, so a layout missing several will surface them
    // one at a time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
