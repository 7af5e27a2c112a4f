/*
 * Provides typed access to the item_audit_child_view layout: a CheckBox, a LinearLayout, a
 * RecyclerView and a TextView under a ConstraintLayout root. The inflate methods create the views
 * and call bind. bind finds the four children in order and either returns a filled holder or
 * throws, naming the first ID it could not find.
 */
package com.example.customercloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.customercloud.R;

/**
 * Every field is guaranteed non-null once an instance exists, because construction happens only
 * after all lookups pass.
 */
public final class ItemAuditChildViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox itemAuditCb;

  @NonNull
  public final LinearLayout itemAuditL;

  /**
   * Found like the other views. Nothing here sets an adapter or layout manager on it, so that is
   * left to the caller.
   */
  @NonNull
  public final RecyclerView itemAuditRecycler;

  @NonNull
  public final TextView itemAuditTv;

  private ItemAuditChildViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox itemAuditCb, @NonNull LinearLayout itemAuditL,
      @NonNull RecyclerView itemAuditRecycler, @NonNull TextView itemAuditTv) {
    this.rootView = rootView;
    this.itemAuditCb = itemAuditCb;
    this.itemAuditL = itemAuditL;
    this.itemAuditRecycler = itemAuditRecycler;
    this.itemAuditTv = itemAuditTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuditChildViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuditChildViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. The parent only informs layout parameter creation.
    View root = inflater.inflate(R.layout.item_audit_child_view, parent, false);
    // The parent must be non-null when this flag is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuditChildViewBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // If item_audit_recycler is missing, the checkbox and LinearLayout lookups succeed first, and
    // the break leaves id equal to R.id.item_audit_recycler.
    missingId: {
      id = R.id.item_audit_cb;
      CheckBox itemAuditCb = rootView.findViewById(id);
      if (itemAuditCb == null) {
        break missingId;
      }

      id = R.id.item_audit_l;
      LinearLayout itemAuditL = rootView.findViewById(id);
      if (itemAuditL == null) {
        break missingId;
      }

      id = R.id.item_audit_recycler;
      RecyclerView itemAuditRecycler = rootView.findViewById(id);
      if (itemAuditRecycler == null) {
        break missingId;
      }

      id = R.id.item_audit_tv;
      TextView itemAuditTv = rootView.findViewById(id);
      if (itemAuditTv == null) {
        break missingId;
      }

      // Throws ClassCastException here if rootView is not a ConstraintLayout.
      return new ItemAuditChildViewBinding((ConstraintLayout) rootView, itemAuditCb, itemAuditL,
          itemAuditRecycler, itemAuditTv);
    }
    // Only the first missing ID is reported. Later ones are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
