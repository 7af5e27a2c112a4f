/*
 * Binds the item_open_box_photo layout, a ConstraintLayout root containing one ImageView, to typed
 * fields. inflate creates the view tree and passes the root to bind. bind returns a binding when
 * item_open_box_img is found and otherwise throws a NullPointerException naming that id.
 */
package com.example.customercloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.customercloud.R;

public final class ItemOpenBoxPhotoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView itemOpenBoxImg;

    private ItemOpenBoxPhotoBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView itemOpenBoxImg) {
        this.rootView = rootView;
        this.itemOpenBoxImg = itemOpenBoxImg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOpenBoxPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOpenBoxPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater only derives layout params from the parent;
        // when attaching is requested, addView below does it.
        View root = inflater.inflate(R.layout.item_open_box_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOpenBoxPhotoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.item_open_box_img;
            ImageView itemOpenBoxImg = rootView.findViewById(id);
            if (itemOpenBoxImg == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so passing bind a root of another type throws
            // ClassCastException.
            return new ItemOpenBoxPhotoBinding((ConstraintLayout) rootView, itemOpenBoxImg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
