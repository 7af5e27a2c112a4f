/*
 * Holds typed references to the views of the item_inlibrary_picture layout: a ConstraintLayout
 * root and one RecyclerView. Callers either use one of the two inflate overloads, which both end
 * in bind, or pass an already inflated root straight to bind. bind throws a NullPointerException
 * naming the id when the RecyclerView cannot be found, so a returned binding always has both
 * references set.
 */
package com.example.customercloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.customercloud.R;

public final class ItemInlibraryPictureBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView itemInlibraryRecycler;

    private ItemInlibraryPictureBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView itemInlibraryRecycler) {
        this.rootView = rootView;
        this.itemInlibraryRecycler = itemInlibraryRecycler;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInlibraryPictureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInlibraryPictureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for it. Attaching is
        // left false here and done by hand below, so a null parent is allowed when attachToParent
        // is false.
        View root = inflater.inflate(R.layout.item_inlibrary_picture, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInlibraryPictureBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.item_inlibrary_recycler;
            RecyclerView itemInlibraryRecycler = rootView.findViewById(id);
            if (itemInlibraryRecycler == null) {
                break missingId;
            }

            return new ItemInlibraryPictureBinding((ConstraintLayout) rootView,
                    itemInlibraryRecycler);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
