/*
 * Wraps one inflated item_order_record layout, whose top view is a LinearLayout, and exposes its
 * eighteen child views as public final fields so callers reach them without repeated lookups.
 * Callers get an instance from either inflate overload, which builds the view tree and hands it to
 * bind, or from bind directly when a view tree already exists. bind looks each child up by id in a
 * fixed order and passes them all to the private constructor, so each field is set once and holds
 * a non-null view. If any id is absent, no instance is produced and a NullPointerException names
 * the first missing id.
 */
package com.example.customercloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.customercloud.R;

/**
 * A view binding class for the layout file R.layout.item_order_record.
 */
public final class ItemOrderRecordBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and reached through getRoot; bind casts the view it
   * receives to LinearLayout, so a tree whose top is another type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemOrderReasonOpen;

  @NonNull
  public final TextView itemOrderRecordCarid;

  /**
   * Several fields come in pairs, such as itemOrderRecordCarid and itemOrderRecordCaridTv; each is
   * a separate TextView with its own id, and bind requires both.
   */
  @NonNull
  public final TextView itemOrderRecordCaridTv;

  @NonNull
  public final TextView itemOrderRecordInstructionReason;

  @NonNull
  public final TextView itemOrderRecordInstructionReasonTv;

  @NonNull
  public final TextView itemOrderRecordInstructionStatus;

  @NonNull
  public final TextView itemOrderRecordInstructionStatusTv;

  @NonNull
  public final TextView itemOrderRecordInstructionTime;

  @NonNull
  public final TextView itemOrderRecordInstructionTimeTv;

  /**
   * Unlike the neighbouring instruction fields, itemOrderRecordInstructionType has no Tv partner,
   * yet bind still requires it.
   */
  @NonNull
  public final TextView itemOrderRecordInstructionType;

  @NonNull
  public final TextView itemOrderRecordName;

  @NonNull
  public final TextView itemOrderRecordNameTv;

  @NonNull
  public final ImageView itemOrderRecordOpen;

  @NonNull
  public final TextView itemOrderRecordPhone;

  @NonNull
  public final TextView itemOrderRecordPhoneTv;

  /**
   * A nested RecyclerView inside the item; this class only finds it and sets no adapter or layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView itemOrderRecordRecycler;

  @NonNull
  public final TextView itemOrderRecordRemake;

  /**
   * A LinearLayout nested below the root and distinct from rootView; bind requires it like every
   * other field.
   */
  @NonNull
  public final LinearLayout itemOrderRecordShow;

  /**
   * Private so that bind is the only way to build an instance, which means every field came from a
   * successful lookup. Argument order must match the call in bind exactly, since most parameters
   * share the TextView type and a swap would still compile.
   */
  private ItemOrderRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemOrderReasonOpen,
      @NonNull TextView itemOrderRecordCarid, @NonNull TextView itemOrderRecordCaridTv,
      @NonNull TextView itemOrderRecordInstructionReason,
      @NonNull TextView itemOrderRecordInstructionReasonTv,
      @NonNull TextView itemOrderRecordInstructionStatus,
      @NonNull TextView itemOrderRecordInstructionStatusTv,
      @NonNull TextView itemOrderRecordInstructionTime,
      @NonNull TextView itemOrderRecordInstructionTimeTv,
      @NonNull TextView itemOrderRecordInstructionType, @NonNull TextView itemOrderRecordName,
      @NonNull TextView itemOrderRecordNameTv, @NonNull ImageView itemOrderRecordOpen,
      @NonNull TextView itemOrderRecordPhone, @NonNull TextView itemOrderRecordPhoneTv,
      @NonNull RecyclerView itemOrderRecordRecycler, @NonNull TextView itemOrderRecordRemake,
      @NonNull LinearLayout itemOrderRecordShow) {
    this.rootView = rootView;
    this.itemOrderReasonOpen = itemOrderReasonOpen;
    this.itemOrderRecordCarid = itemOrderRecordCarid;
    this.itemOrderRecordCaridTv = itemOrderRecordCaridTv;
    this.itemOrderRecordInstructionReason = itemOrderRecordInstructionReason;
    this.itemOrderRecordInstructionReasonTv = itemOrderRecordInstructionReasonTv;
    this.itemOrderRecordInstructionStatus = itemOrderRecordInstructionStatus;
    this.itemOrderRecordInstructionStatusTv = itemOrderRecordInstructionStatusTv;
    this.itemOrderRecordInstructionTime = itemOrderRecordInstructionTime;
    this.itemOrderRecordInstructionTimeTv = itemOrderRecordInstructionTimeTv;
    this.itemOrderRecordInstructionType = itemOrderRecordInstructionType;
    this.itemOrderRecordName = itemOrderRecordName;
    this.itemOrderRecordNameTv = itemOrderRecordNameTv;
    this.itemOrderRecordOpen = itemOrderRecordOpen;
    this.itemOrderRecordPhone = itemOrderRecordPhone;
    this.itemOrderRecordPhoneTv = itemOrderRecordPhoneTv;
    this.itemOrderRecordRecycler = itemOrderRecordRecycler;
    this.itemOrderRecordRemake = itemOrderRecordRemake;
    this.itemOrderRecordShow = itemOrderRecordShow;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the concrete root without
   * a cast; it is the same view that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout attributes on the root such as width and height are not
   * turned into layout params.
   */
  @NonNull
  public static ItemOrderRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so it can create matching layout params, but always
   * inflates with attach false and adds the view by hand; with attach true, LayoutInflater.inflate
   * returns the parent instead of the new view, and bind would then search and cast the wrong
   * view. When attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ItemOrderRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates nothing; it works on any view whose subtree holds all eighteen ids. findViewById
   * searches rootView and its descendants, so the ids may sit at any depth.
   */
  @NonNull
  public static ItemOrderRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out to the error path below, and only a full run
    // reaches the return inside the block. Lookups stop at the first miss, so if
    // item_order_record_phone and item_order_record_show were both missing, only
    // item_order_record_phone would be reported.
    missingId: {
      id = R.id.item_order_reason_open;
      ImageView itemOrderReasonOpen = rootView.findViewById(id);
      if (itemOrderReasonOpen == null) {
        break missingId;
      }

      id = R.id.item_order_record_carid;
      TextView itemOrderRecordCarid = rootView.findViewById(id);
      if (itemOrderRecordCarid == null) {
        break missingId;
      }

      id = R.id.item_order_record_carid_tv;
      TextView itemOrderRecordCaridTv = rootView.findViewById(id);
      if (itemOrderRecordCaridTv == null) {
        break missingId;
      }

      id = R.id.item_order_record_instruction_reason;
      TextView itemOrderRecordInstructionReason = rootView.findViewById(id);
      if (itemOrderRecordInstructionReason == null) {
        break missingId;
      }

      id = R.id.item_order_record_instruction_reason_tv;
      TextView itemOrderRecordInstructionReasonTv = rootView.findViewById(id);
      if (itemOrderRecordInstructionReasonTv == null) {
        break missingId;
      }

      id = R.id.item_order_record_instruction_status;
      TextView itemOrderRecordInstructionStatus = rootView.findViewById(id);
      if (itemOrderRecordInstructionStatus == null) {
        break missingId;
      }

      id = R.id.item_order_record_instruction_status_tv;
      TextView itemOrderRecordInstructionStatusTv = rootView.findViewById(id);
      if (itemOrderRecordInstructionStatusTv == null) {
        break missingId;
      }

      id = R.id.item_order_record_instruction_time;
      TextView itemOrderRecordInstructionTime = rootView.findViewById(id);
      if (itemOrderRecordInstructionTime == null) {
        break missingId;
      }

      id = R.id.item_order_record_instruction_time_tv;
      TextView itemOrderRecordInstructionTimeTv = rootView.findViewById(id);
      if (itemOrderRecordInstructionTimeTv == null) {
        break missingId;
      }

      id = R.id.item_order_record_instruction_type;
      TextView itemOrderRecordInstructionType = rootView.findViewById(id);
      if (itemOrderRecordInstructionType == null) {
        break missingId;
      }

      id = R.id.item_order_record_name;
      TextView itemOrderRecordName = rootView.findViewById(id);
      if (itemOrderRecordName == null) {
        break missingId;
      }

      id = R.id.item_order_record_name_tv;
      TextView itemOrderRecordNameTv = rootView.findViewById(id);
      if (itemOrderRecordNameTv == null) {
        break missingId;
      }

      id = R.id.item_order_record_open;
      ImageView itemOrderRecordOpen = rootView.findViewById(id);
      if (itemOrderRecordOpen == null) {
        break missingId;
      }

      id = R.id.item_order_record_phone;
      TextView itemOrderRecordPhone = rootView.findViewById(id);
      if (itemOrderRecordPhone == null) {
        break missingId;
      }

      id = R.id.item_order_record_phone_tv;
      TextView itemOrderRecordPhoneTv = rootView.findViewById(id);
      if (itemOrderRecordPhoneTv == null) {
        break missingId;
      }

      id = R.id.item_order_record_recycler;
      RecyclerView itemOrderRecordRecycler = rootView.findViewById(id);
      if (itemOrderRecordRecycler == null) {
        break missingId;
      }

      id = R.id.item_order_record_remake;
      TextView itemOrderRecordRemake = rootView.findViewById(id);
      if (itemOrderRecordRemake == null) {
        break missingId;
      }

      id = R.id.item_order_record_show;
      LinearLayout itemOrderRecordShow = rootView.findViewById(id);
      if (itemOrderRecordShow == null) {
        break missingId;
      }

      // The root cast happens only after all lookups succeed, so a missing id is reported before a
      // wrong root type is.
      return new ItemOrderRecordBinding((LinearLayout) rootView, itemOrderReasonOpen,
          itemOrderRecordCarid, itemOrderRecordCaridTv, itemOrderRecordInstructionReason,
          itemOrderRecordInstructionReasonTv, itemOrderRecordInstructionStatus,
          itemOrderRecordInstructionStatusTv, itemOrderRecordInstructionTime,
          itemOrderRecordInstructionTimeTv, itemOrderRecordInstructionType, itemOrderRecordName,
          itemOrderRecordNameTv, itemOrderRecordOpen, itemOrderRecordPhone, itemOrderRecordPhoneTv,
          itemOrderRecordRecycler, itemOrderRecordRemake, itemOrderRecordShow);
    }
    // id still holds the value from the failed lookup; getResourceName turns it into the
    // package:type/entry form, for example com.example.customercloud:id/item_order_record_phone.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise on the return type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
