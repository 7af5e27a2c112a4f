/*
 * Wraps the item_msg_remind layout, a ConstraintLayout root holding a Switch and a TextView, in a
 * binding with typed fields. The inflate overloads build the view tree and hand it to bind. bind
 * resolves the Switch first and then the TextView, and throws a NullPointerException naming
 * whichever id is missing first.
 */
package com.example.customercloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.customercloud.R;

/**
 * 消息提醒
 */
public final class ItemMsgRemindBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This is the framework android.widget.Switch, so the element with this id must be that class
     * or a subclass for the typed lookup in bind to succeed without a ClassCastException.
     */
    @NonNull
    public final Switch itemMsgRemindSwitchs;

    @NonNull
    public final TextView itemMsgRemindTv;

    private ItemMsgRemindBinding(@NonNull ConstraintLayout rootView,
            @NonNull Switch itemMsgRemindSwitchs, @NonNull TextView itemMsgRemindTv) {
        this.rootView = rootView;
        this.itemMsgRemindSwitchs = itemMsgRemindSwitchs;
        this.itemMsgRemindTv = itemMsgRemindTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMsgRemindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMsgRemindBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. If attachToParent is true but the parent is
        // null, the addView call below throws.
        View root = inflater.inflate(R.layout.item_msg_remind, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMsgRemindBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.item_msg_remind_switchs;
            Switch itemMsgRemindSwitchs = rootView.findViewById(id);
            if (itemMsgRemindSwitchs == null) {
                break missingId;
            }

            id = R.id.item_msg_remind_tv;
            TextView itemMsgRemindTv = rootView.findViewById(id);
            if (itemMsgRemindTv == null) {
                break missingId;
            }

            return new ItemMsgRemindBinding((ConstraintLayout) rootView, itemMsgRemindSwitchs,
                    itemMsgRemindTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
