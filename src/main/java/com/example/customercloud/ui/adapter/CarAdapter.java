/*
 * Shows each car as a card with its number, goods name, brand and model, status and warehouse, and
 * opens CarDetailActivity for that car when its detail link is tapped.
 */
package com.example.customercloud.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.customercloud.R;
import com.example.customercloud.ui.activity.CarDetailActivity;
import com.example.customercloud.ui.entity.CarEntity;

import java.util.List;

public class CarAdapter extends BaseQuickAdapter<CarEntity.DataDTO.ResultDTO, BaseViewHolder> {
    public CarAdapter(int layoutResId, @Nullable List<CarEntity.DataDTO.ResultDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CarEntity.DataDTO.ResultDTO item) {
        Context context = helper.itemView.getContext();
        TextView my_car_number = helper.itemView.findViewById(R.id.my_car_number);
        TextView my_car_name = helper.itemView.findViewById(R.id.my_car_name);
        TextView my_car_brand = helper.itemView.findViewById(R.id.my_car_brand);
        TextView my_car_status = helper.itemView.findViewById(R.id.my_car_status);
        TextView my_car_house = helper.itemView.findViewById(R.id.my_car_house);
        TextView my_car_look_detail = helper.itemView.findViewById(R.id.my_car_look_detail);
        my_car_number.setText(item.carNum);
        my_car_name.setText(item.goodsName);
        // Brand and model are joined with no separator, and string concatenation turns a null part
        // into the text null.
        my_car_brand.setText(item.brand + item.model);
        my_car_status.setText(item.carStatusStr);
        // The warehouse type is appended after a space only when present; for example
        // warehouseName A with warehouseType B shows as A B, while a null type shows just A.
        if (item.warehouseType != null) {
            my_car_house.setText(item.warehouseName + " " + item.warehouseType);
        } else {
            my_car_house.setText(item.warehouseName);
        }
        my_car_look_detail.setOnClickListener(v -> {
            // Uses the row view's context to start the activity and passes the car id under the
            // extra key carId.
            Intent intent = new Intent(context, CarDetailActivity.class);
            intent.putExtra("carId", item.id);
            context.startActivity(intent);
        });
    }
}
