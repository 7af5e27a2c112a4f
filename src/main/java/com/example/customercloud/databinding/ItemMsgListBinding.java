/*
 * Binds the item_msg_list layout, a ConstraintLayout root with two TextViews and one plain View,
 * to typed final fields. Both inflate overloads end in bind, which checks the three ids in order
 * and throws on the first one missing. A binding therefore exists only when all three views are
 * present.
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
 * 我的消息
 */
public final class ItemMsgListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView itemMsgName;

    @NonNull
    public final TextView itemMsgNoreadCount;

    /**
     * Declared as plain View, so any widget type with this id satisfies the lookup in bind without
     * a cast failure.
     */
    @NonNull
    public final View itemMsgRoundView;

    private ItemMsgListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemMsgName,
            @NonNull TextView itemMsgNoreadCount, @NonNull View itemMsgRoundView) {
        this.rootView = rootView;
        this.itemMsgName = itemMsgName;
        this.itemMsgNoreadCount = itemMsgNoreadCount;
        this.itemMsgRoundView = itemMsgRoundView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMsgListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMsgListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_msg_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMsgListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.item_msg_name;
            TextView itemMsgName = rootView.findViewById(id);
            if (itemMsgName == null) {
                break missingId;
            }

            // Example: if item_msg_name is found but this id is not, the break leaves id set to
            // R.id.item_msg_noread_count, the exception names that id, and item_msg_round_view is
            // never searched.
            id = R.id.item_msg_noread_count;
            TextView itemMsgNoreadCount = rootView.findViewById(id);
            if (itemMsgNoreadCount == null) {
                break missingId;
            }

            id = R.id.item_msg_round_view;
            View itemMsgRoundView = rootView.findViewById(id);
            if (itemMsgRoundView == null) {
                break missingId;
            }

            // The root cast requires the layout's top element to be a ConstraintLayout; any other
            // root type throws ClassCastException here.
            return new ItemMsgListBinding((ConstraintLayout) rootView, itemMsgName,
                    itemMsgNoreadCount, itemMsgRoundView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
