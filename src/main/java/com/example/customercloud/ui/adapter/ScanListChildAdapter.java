/*
 * Fills a car row in a warehouse's nested list with carNum, brand and model joined with no
 * separator, and carPosition. It uses the same view ids as the order-record child layout.
 */
package com.example.customercloud.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.customercloud.R;
import com.example.customercloud.ui.entity.ScanlistEntity;

import java.util.List;

public class ScanListChildAdapter extends BaseQuickAdapter<ScanlistEntity.DataDTO.CarResultDTO, BaseViewHolder> {


    public ScanListChildAdapter(int layoutResId, @Nullable List<ScanlistEntity.DataDTO.CarResultDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScanlistEntity.DataDTO.CarResultDTO item) {
        Context context = helper.itemView.getContext();
        TextView item_order_record_child_carnums = helper.itemView.findViewById(R.id.item_order_record_child_carnums);
        TextView item_order_record_child_cartype = helper.itemView.findViewById(R.id.item_order_record_child_cartype);
        TextView item_order_record_child_store = helper.itemView.findViewById(R.id.item_order_record_child_store);

        item_order_record_child_carnums.setText(item.carNum);
        item_order_record_child_cartype.setText(item.brand+item.model);
        // Unlike the order-record child rows, the third view shows only carPosition, with no
        // warehouse or library names and no null check.
        item_order_record_child_store.setText(item.carPosition);
    }
}
