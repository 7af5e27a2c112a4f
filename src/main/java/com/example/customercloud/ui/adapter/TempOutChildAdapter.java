/*
 * Fills one car row inside a temporary checkout entry with its plate number, its type and its car
 * position. The rows come from the list that TempOutAdapter builds for each entry it binds.
 */
package com.example.customercloud.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.customercloud.R;
import com.example.customercloud.ui.entity.TempOutEntity;

import java.util.List;

/**临时出库 页面Adapter中的子Adapter*/
public class TempOutChildAdapter extends BaseQuickAdapter<TempOutEntity.DataDTO.CarListDTO.CarResultDTO, BaseViewHolder> {

    public TempOutChildAdapter(int layoutResId, List<TempOutEntity.DataDTO.CarListDTO.CarResultDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TempOutEntity.DataDTO.CarListDTO.CarResultDTO item) {
        Context context = helper.itemView.getContext();
        View view = helper.itemView;
        TextView carNum1 = view.findViewById(R.id.item_order_record_child_carnums);
        TextView carType1 = view.findViewById(R.id.item_order_record_child_cartype);
        TextView storehouse1 = view.findViewById(R.id.item_order_record_child_store);
        carNum1.setText(item.carNum);
        // Brand and model are joined with no separator, so "X" and "5" give "X5"; a null field
        // shows as the text "null".
        carType1.setText(item.brand+item.model);
        storehouse1.setText(item.carPosition);

    }
}
