/*
 * Gives typed access to the item_insruction_audit layout: a LinearLayout root holding twenty-two
 * bound child views. Nineteen of them are TextViews, plus one ImageView, one RecyclerView and one
 * nested LinearLayout. Data flows one way: inflate creates the view tree from the layout resource
 * and hands the root to bind, which looks up every id and passes the found views to the private
 * constructor. bind may also be called alone on a root inflated elsewhere. Either path yields a
 * binding only when all twenty-two views exist; otherwise it throws before any object is built.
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
 * 指令审批
 */
public final class ItemInsructionAuditBinding implements ViewBinding {
    /**
     * Kept private and returned through getRoot, whose return type is narrowed from View to
     * LinearLayout so callers need no cast.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemInsructionAuditApproved;

    @NonNull
    public final TextView itemInsructionAuditCarid;

    @NonNull
    public final TextView itemInsructionAuditCaridTv;

    @NonNull
    public final TextView itemInsructionAuditName;

    @NonNull
    public final TextView itemInsructionAuditNameTv;

    /**
     * The only ImageView in the binding. bind assigns findViewById's generic result to an
     * ImageView, so the element with this id must be an ImageView or a subclass, otherwise that
     * assignment throws a ClassCastException.
     */
    @NonNull
    public final ImageView itemInsructionAuditOpen;

    @NonNull
    public final TextView itemInsructionAuditPhone;

    @NonNull
    public final TextView itemInsructionAuditPhoneTv;

    @NonNull
    public final TextView itemInsructionAuditReason;

    @NonNull
    public final TextView itemInsructionAuditReasonTv;

    /**
     * A nested RecyclerView inside this item. The binding only exposes it; nothing here sets an
     * adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView itemInsructionAuditRecycler;

    @NonNull
    public final TextView itemInsructionAuditRejected;

    @NonNull
    public final TextView itemInsructionAuditRemake;

    /**
     * Typed as LinearLayout, so it is a container within the row rather than a leaf widget. Like
     * every other field, it is non-null once bind succeeds.
     */
    @NonNull
    public final LinearLayout itemInsructionAuditShow;

    @NonNull
    public final TextView itemInsructionAuditStatus;

    @NonNull
    public final TextView itemInsructionAuditStatusTv;

    @NonNull
    public final TextView itemInsructionAuditThrough;

    @NonNull
    public final TextView itemInsructionAuditTime;

    @NonNull
    public final TextView itemInsructionAuditTimeTv;

    @NonNull
    public final TextView itemInsructionAuditType;

    @NonNull
    public final TextView itemInsructionAuditUsername;

    @NonNull
    public final TextView itemInsructionAuditUsernameTv;

    /**
     * Private, so instances come only from bind, which has already null-checked all twenty-two
     * views. The parameters follow the same order as the fields and the lookups in bind.
     */
    private ItemInsructionAuditBinding(@NonNull LinearLayout rootView,
            @NonNull TextView itemInsructionAuditApproved,
            @NonNull TextView itemInsructionAuditCarid,
            @NonNull TextView itemInsructionAuditCaridTv,
            @NonNull TextView itemInsructionAuditName,
            @NonNull TextView itemInsructionAuditNameTv, @NonNull ImageView itemInsructionAuditOpen,
            @NonNull TextView itemInsructionAuditPhone,
            @NonNull TextView itemInsructionAuditPhoneTv,
            @NonNull TextView itemInsructionAuditReason,
            @NonNull TextView itemInsructionAuditReasonTv,
            @NonNull RecyclerView itemInsructionAuditRecycler,
            @NonNull TextView itemInsructionAuditRejected,
            @NonNull TextView itemInsructionAuditRemake,
            @NonNull LinearLayout itemInsructionAuditShow,
            @NonNull TextView itemInsructionAuditStatus,
            @NonNull TextView itemInsructionAuditStatusTv,
            @NonNull TextView itemInsructionAuditThrough, @NonNull TextView itemInsructionAuditTime,
            @NonNull TextView itemInsructionAuditTimeTv, @NonNull TextView itemInsructionAuditType,
            @NonNull TextView itemInsructionAuditUsername,
            @NonNull TextView itemInsructionAuditUsernameTv) {
        this.rootView = rootView;
        this.itemInsructionAuditApproved = itemInsructionAuditApproved;
        this.itemInsructionAuditCarid = itemInsructionAuditCarid;
        this.itemInsructionAuditCaridTv = itemInsructionAuditCaridTv;
        this.itemInsructionAuditName = itemInsructionAuditName;
        this.itemInsructionAuditNameTv = itemInsructionAuditNameTv;
        this.itemInsructionAuditOpen = itemInsructionAuditOpen;
        this.itemInsructionAuditPhone = itemInsructionAuditPhone;
        this.itemInsructionAuditPhoneTv = itemInsructionAuditPhoneTv;
        this.itemInsructionAuditReason = itemInsructionAuditReason;
        this.itemInsructionAuditReasonTv = itemInsructionAuditReasonTv;
        this.itemInsructionAuditRecycler = itemInsructionAuditRecycler;
        this.itemInsructionAuditRejected = itemInsructionAuditRejected;
        this.itemInsructionAuditRemake = itemInsructionAuditRemake;
        this.itemInsructionAuditShow = itemInsructionAuditShow;
        this.itemInsructionAuditStatus = itemInsructionAuditStatus;
        this.itemInsructionAuditStatusTv = itemInsructionAuditStatusTv;
        this.itemInsructionAuditThrough = itemInsructionAuditThrough;
        this.itemInsructionAuditTime = itemInsructionAuditTime;
        this.itemInsructionAuditTimeTv = itemInsructionAuditTimeTv;
        this.itemInsructionAuditType = itemInsructionAuditType;
        this.itemInsructionAuditUsername = itemInsructionAuditUsername;
        this.itemInsructionAuditUsernameTv = itemInsructionAuditUsernameTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInsructionAuditBinding inflate(@NonNull LayoutInflater inflater) {
        // Overload with no parent: the root is created without parent layout params and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInsructionAuditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false even when attachToParent is true. The parent is still
        // given so the root's layout params are generated for it, and the attach happens
        // separately below.
        View root = inflater.inflate(R.layout.item_insruction_audit, parent, false);
        if (attachToParent) {
            // With attachToParent true, the parent must be non-null despite the Nullable
            // annotation, otherwise this call throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInsructionAuditBinding bind(@NonNull View rootView) {
        // id always holds the resource id currently being looked up. When a lookup fails and
        // control breaks out of the labelled block, it still names the missing view for the error
        // message.
        int id;
        missingId: {
            // Lookups run in this fixed order and stop at the first miss. For example, if
            // item_insruction_audit_approved and item_insruction_audit_carid are found but
            // item_insruction_audit_carid_tv is not, the break leaves id set to
            // R.id.item_insruction_audit_carid_tv and the remaining nineteen ids are never
            // searched.
            id = R.id.item_insruction_audit_approved;
            // findViewById also matches the root itself and searches all its descendants, so an id
            // nested deep in the layout is still found.
            TextView itemInsructionAuditApproved = rootView.findViewById(id);
            if (itemInsructionAuditApproved == null) {
                break missingId;
            }

            id = R.id.item_insruction_audit_carid;
            TextView itemInsructionAuditCarid = rootView.findViewById(id);
            if (itemInsructionAuditCarid == null) {
                break missingId;
            }

            id = R.id.item_insruction_audit_carid_tv;
            TextView itemInsructionAuditCaridTv = rootView.findViewById(id);
            if (itemInsructionAuditCaridTv == null) {
                break missingId;
            }

            id = R.id.item_insruction_audit_name;
            TextView itemInsructionAuditName = rootView.findViewById(id);
            if (itemInsructionAuditName == null) {
                break missingId;
            }

            id = R.id.item_insruction_audit_name_tv;
            TextView itemInsructionAuditNameTv = rootView.findViewById(id);
            if (itemInsructionAuditNameTv == null) {
                break missingId;
            }

            id = R.id.item_insruction_audit_open;
            ImageView itemInsructionAuditOpen = rootView.findViewById(id);
            if (itemInsructionAuditOpen == null) {
                break missingId;
            }

            id = R.id.item_insruction_audit_phone;
            TextView itemInsructionAuditPhone = rootView.findViewById(id);
            if (itemInsructionAuditPhone == null) {
                break missingId;
            }

            id = R.id.item_insruction_audit_phone_tv;
            TextView itemInsructionAuditPhoneTv = rootView.findViewById(id);
            if (itemInsructionAuditPhoneTv == null) {
                break missingId;
            }

            id = R.id.item_insruction_audit_reason;
            TextView itemInsructionAuditReason = rootView.findViewById(id);
            if (itemInsructionAuditReason == null) {
                break missingId;
            }

            id = R.id.item_insruction_audit_reason_tv;
            TextView itemInsructionAuditReasonTv = rootView.findViewById(id);
            if (itemInsructionAuditReasonTv == null) {
                break missingId;
            }

            id = R.id.item_insruction_audit_recycler;
            RecyclerView itemInsructionAuditRecycler = rootView.findViewById(id);
            if (itemInsructionAuditRecycler == null) {
                break missingId;
            }

            id = R.id.item_insruction_audit_rejected;
            TextView itemInsructionAuditRejected = rootView.findViewById(id);
            if (itemInsructionAuditRejected == null) {
                break missingId;
            }

            id = R.id.item_insruction_audit_remake;
            TextView itemInsructionAuditRemake = rootView.findViewById(id);
            if (itemInsructionAuditRemake == null) {
                break missingId;
            }

            id = R.id.item_insruction_audit_show;
            LinearLayout itemInsructionAuditShow = rootView.findViewById(id);
            if (itemInsructionAuditShow == null) {
                break missingId;
            }

            id = R.id.item_insruction_audit_status;
            TextView itemInsructionAuditStatus = rootView.findViewById(id);
            if (itemInsructionAuditStatus == null) {
                break missingId;
            }

            id = R.id.item_insruction_audit_status_tv;
            TextView itemInsructionAuditStatusTv = rootView.findViewById(id);
            if (itemInsructionAuditStatusTv == null) {
                break missingId;
            }

            id = R.id.item_insruction_audit_through;
            TextView itemInsructionAuditThrough = rootView.findViewById(id);
            if (itemInsructionAuditThrough == null) {
                break missingId;
            }

            id = R.id.item_insruction_audit_time;
            TextView itemInsructionAuditTime = rootView.findViewById(id);
            if (itemInsructionAuditTime == null) {
                break missingId;
            }

            id = R.id.item_insruction_audit_time_tv;
            TextView itemInsructionAuditTimeTv = rootView.findViewById(id);
            if (itemInsructionAuditTimeTv == null) {
                break missingId;
            }

            id = R.id.item_insruction_audit_type;
            TextView itemInsructionAuditType = rootView.findViewById(id);
            if (itemInsructionAuditType == null) {
                break missingId;
            }

            id = R.id.item_insruction_audit_username;
            TextView itemInsructionAuditUsername = rootView.findViewById(id);
            if (itemInsructionAuditUsername == null) {
                break missingId;
            }

            id = R.id.item_insruction_audit_username_tv;
            TextView itemInsructionAuditUsernameTv = rootView.findViewById(id);
            if (itemInsructionAuditUsernameTv == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The cast assumes the layout's top element
            // is a LinearLayout and throws ClassCastException for any other root passed to bind.
            return new ItemInsructionAuditBinding((LinearLayout) rootView,
                    itemInsructionAuditApproved, itemInsructionAuditCarid, itemInsructionAuditCaridTv,
                    itemInsructionAuditName, itemInsructionAuditNameTv, itemInsructionAuditOpen,
                    itemInsructionAuditPhone, itemInsructionAuditPhoneTv, itemInsructionAuditReason,
                    itemInsructionAuditReasonTv, itemInsructionAuditRecycler, itemInsructionAuditRejected,
                    itemInsructionAuditRemake, itemInsructionAuditShow, itemInsructionAuditStatus,
                    itemInsructionAuditStatusTv, itemInsructionAuditThrough, itemInsructionAuditTime,
                    itemInsructionAuditTimeTv, itemInsructionAuditType, itemInsructionAuditUsername,
                    itemInsructionAuditUsernameTv);
        }
        // getResourceName turns the numeric id back into its package:type/entry form, such as
        // com.example.customercloud:id/item_insruction_audit_open, so the message states which
        // layout element is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning a partly filled binding, which keeps every NonNull field
        // actually non-null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
