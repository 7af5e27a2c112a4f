/*
 * Binds the activity_setting_audit layout to typed fields: three check boxes, three linear
 * layouts, two recyclers, a header bar and a text view. inflate builds the tree and passes its
 * root to bind, which can also be called on an existing tree. bind looks up all ten children in
 * field order before building the binding and throws naming the first one missing, so no public
 * field of a returned binding is null.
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
import com.example.customercloud.util.HeaderBar;

public final class ActivitySettingAuditBinding implements ViewBinding {
  /**
   * Root view handed to bind, cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox auditNomeCb;

  @NonNull
  public final LinearLayout auditNomeL;

  @NonNull
  public final RecyclerView auditNomeRecycler;

  @NonNull
  public final CheckBox auditSpCb;

  @NonNull
  public final LinearLayout auditSpL;

  @NonNull
  public final RecyclerView auditSpRecycler;

  @NonNull
  public final CheckBox sendAuditCb;

  @NonNull
  public final LinearLayout sendAuditL;

  @NonNull
  public final HeaderBar settingAuditHead;

  @NonNull
  public final TextView settingAuditSave;

  private ActivitySettingAuditBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox auditNomeCb, @NonNull LinearLayout auditNomeL,
      @NonNull RecyclerView auditNomeRecycler, @NonNull CheckBox auditSpCb,
      @NonNull LinearLayout auditSpL, @NonNull RecyclerView auditSpRecycler,
      @NonNull CheckBox sendAuditCb, @NonNull LinearLayout sendAuditL,
      @NonNull HeaderBar settingAuditHead, @NonNull TextView settingAuditSave) {
    this.rootView = rootView;
    this.auditNomeCb = auditNomeCb;
    this.auditNomeL = auditNomeL;
    this.auditNomeRecycler = auditNomeRecycler;
    this.auditSpCb = auditSpCb;
    this.auditSpL = auditSpL;
    this.auditSpRecycler = auditSpRecycler;
    this.sendAuditCb = sendAuditCb;
    this.sendAuditL = sendAuditL;
    this.settingAuditHead = settingAuditHead;
    this.settingAuditSave = settingAuditSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingAuditBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the layout root rather than parent, so bind
    // searches the right tree. parent only contributes layout params here.
    View root = inflater.inflate(R.layout.activity_setting_audit, parent, false);
    // Attaching happens here instead of inside inflate, and this branch needs parent to be
    // non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingAuditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the error.
    int id;
    // Lookup order decides which id is reported. If audit_sp_l and setting_audit_save are both
    // missing, the break at audit_sp_l fires first and the later lookups never run.
    missingId: {
      id = R.id.audit_nome_cb;
      CheckBox auditNomeCb = rootView.findViewById(id);
      if (auditNomeCb == null) {
        break missingId;
      }

      id = R.id.audit_nome_l;
      LinearLayout auditNomeL = rootView.findViewById(id);
      if (auditNomeL == null) {
        break missingId;
      }

      id = R.id.audit_nome_recycler;
      RecyclerView auditNomeRecycler = rootView.findViewById(id);
      if (auditNomeRecycler == null) {
        break missingId;
      }

      id = R.id.audit_sp_cb;
      CheckBox auditSpCb = rootView.findViewById(id);
      if (auditSpCb == null) {
        break missingId;
      }

      id = R.id.audit_sp_l;
      LinearLayout auditSpL = rootView.findViewById(id);
      if (auditSpL == null) {
        break missingId;
      }

      id = R.id.audit_sp_recycler;
      RecyclerView auditSpRecycler = rootView.findViewById(id);
      if (auditSpRecycler == null) {
        break missingId;
      }

      id = R.id.send_audit_cb;
      CheckBox sendAuditCb = rootView.findViewById(id);
      if (sendAuditCb == null) {
        break missingId;
      }

      id = R.id.send_audit_l;
      LinearLayout sendAuditL = rootView.findViewById(id);
      if (sendAuditL == null) {
        break missingId;
      }

      id = R.id.setting_audit_head;
      HeaderBar settingAuditHead = rootView.findViewById(id);
      if (settingAuditHead == null) {
        break missingId;
      }

      id = R.id.setting_audit_save;
      TextView settingAuditSave = rootView.findViewById(id);
      if (settingAuditSave == null) {
        break missingId;
      }

      // Reached only once all ten lookups returned views; the cast requires the layout's top
      // element to be a ConstraintLayout.
      return new ActivitySettingAuditBinding((ConstraintLayout) rootView, auditNomeCb, auditNomeL,
          auditNomeRecycler, auditSpCb, auditSpL, auditSpRecycler, sendAuditCb, sendAuditL,
          settingAuditHead, settingAuditSave);
    }
    // getResourceName yields the id as package:type/entry, so in the case above the message ends
    // in id/audit_sp_l.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
