/*
 * Binds the item_my_car layout, a ConstraintLayout root with eleven TextViews, to public final
 * fields so callers can set text without repeated findViewById calls. inflate creates the tree and
 * passes it to bind. bind looks up all eleven ids in a fixed order and calls the private
 * constructor only when every one is found. A missing id ends bind with a NullPointerException, so
 * no binding is ever returned with a null field.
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
 * 我的车
 */
public final class ItemMyCarBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, which returns it as a ConstraintLayout rather than the
     * interface's View.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Fields come in pairs such as myCarBrand and myCarBrandTv. Each is a separate TextView with
     * its own id, and bind looks both up independently, so they are not interchangeable.
     */
    @NonNull
    public final TextView myCarBrand;

    @NonNull
    public final TextView myCarBrandTv;

    @NonNull
    public final TextView myCarHouse;

    @NonNull
    public final TextView myCarHouseTv;

    @NonNull
    public final TextView myCarLookDetail;

    @NonNull
    public final TextView myCarName;

    @NonNull
    public final TextView myCarNameTv;

    @NonNull
    public final TextView myCarNumber;

    @NonNull
    public final TextView myCarNumberTv;

    @NonNull
    public final TextView myCarStatus;

    @NonNull
    public final TextView myCarStatusTv;

    /**
     * Arguments are assigned one to one to fields in declaration order. Adding a view means adding
     * a parameter here, a field, and a lookup in bind together.
     */
    private ItemMyCarBinding(@NonNull ConstraintLayout rootView, @NonNull TextView myCarBrand,
            @NonNull TextView myCarBrandTv, @NonNull TextView myCarHouse,
            @NonNull TextView myCarHouseTv, @NonNull TextView myCarLookDetail,
            @NonNull TextView myCarName, @NonNull TextView myCarNameTv,
            @NonNull TextView myCarNumber, @NonNull TextView myCarNumberTv,
            @NonNull TextView myCarStatus, @NonNull TextView myCarStatusTv) {
        this.rootView = rootView;
        this.myCarBrand = myCarBrand;
        this.myCarBrandTv = myCarBrandTv;
        this.myCarHouse = myCarHouse;
        this.myCarHouseTv = myCarHouseTv;
        this.myCarLookDetail = myCarLookDetail;
        this.myCarName = myCarName;
        this.myCarNameTv = myCarNameTv;
        this.myCarNumber = myCarNumber;
        this.myCarNumberTv = myCarNumberTv;
        this.myCarStatus = myCarStatus;
        this.myCarStatusTv = myCarStatusTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyCarBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the returned root has no parent layout params and is
        // not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyCarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_my_car, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyCarBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it identifies the missing view.
        // The labelled block lets all eleven checks share one error path.
        int id;
        missingId: {
            id = R.id.my_car_brand;
            TextView myCarBrand = rootView.findViewById(id);
            if (myCarBrand == null) {
                break missingId;
            }

            id = R.id.my_car_brand_tv;
            TextView myCarBrandTv = rootView.findViewById(id);
            if (myCarBrandTv == null) {
                break missingId;
            }

            id = R.id.my_car_house;
            TextView myCarHouse = rootView.findViewById(id);
            if (myCarHouse == null) {
                break missingId;
            }

            id = R.id.my_car_house_tv;
            TextView myCarHouseTv = rootView.findViewById(id);
            if (myCarHouseTv == null) {
                break missingId;
            }

            id = R.id.my_car_look_detail;
            TextView myCarLookDetail = rootView.findViewById(id);
            if (myCarLookDetail == null) {
                break missingId;
            }

            // Example: if the first five ids are found but my_car_name is not, control breaks with
            // id equal to R.id.my_car_name and the last five lookups are skipped.
            id = R.id.my_car_name;
            TextView myCarName = rootView.findViewById(id);
            if (myCarName == null) {
                break missingId;
            }

            id = R.id.my_car_name_tv;
            TextView myCarNameTv = rootView.findViewById(id);
            if (myCarNameTv == null) {
                break missingId;
            }

            id = R.id.my_car_number;
            TextView myCarNumber = rootView.findViewById(id);
            if (myCarNumber == null) {
                break missingId;
            }

            id = R.id.my_car_number_tv;
            TextView myCarNumberTv = rootView.findViewById(id);
            if (myCarNumberTv == null) {
                break missingId;
            }

            id = R.id.my_car_status;
            TextView myCarStatus = rootView.findViewById(id);
            if (myCarStatus == null) {
                break missingId;
            }

            id = R.id.my_car_status_tv;
            TextView myCarStatusTv = rootView.findViewById(id);
            if (myCarStatusTv == null) {
                break missingId;
            }

            return new ItemMyCarBinding((ConstraintLayout) rootView, myCarBrand, myCarBrandTv,
                    myCarHouse, myCarHouseTv, myCarLookDetail, myCarName, myCarNameTv, myCarNumber,
                    myCarNumberTv, myCarStatus, myCarStatusTv);
        }
        // getResourceName returns the full resource name, so the message reads like Missing
        // required view with ID: com.example.customercloud:id/my_car_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
