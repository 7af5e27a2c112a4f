/*
 * Fills one nested row per car of an instruction record. The carnums view gets carNum, the cartype
 * view gets brand and model joined with no separator, and the store view gets a line built from
 * the warehouse and library names.
 */
package com.example.customercloud.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.customercloud.R;
import com.example.customercloud.ui.entity.InstructListEntity;

import java.util.List;

public class OrderRecordChildAdapter extends BaseQuickAdapter<InstructListEntity.DataDTO.ResultDTO.InstructCarVosDTO, BaseViewHolder> {


    public OrderRecordChildAdapter(int layoutResId, @Nullable List<InstructListEntity.DataDTO.ResultDTO.InstructCarVosDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InstructListEntity.DataDTO.ResultDTO.InstructCarVosDTO item) {
        Context context = helper.itemView.getContext();
        TextView item_order_record_child_carnums = helper.itemView.findViewById(R.id.item_order_record_child_carnums);
        TextView item_order_record_child_cartype = helper.itemView.findViewById(R.id.item_order_record_child_cartype);
        TextView item_order_record_child_store = helper.itemView.findViewById(R.id.item_order_record_child_store);

        item_order_record_child_carnums.setText(item.carNum);
        item_order_record_child_cartype.setText(item.brand+item.model);
        // warehouseType is appended after a space only when it is non-null; for example,
        // warehouseName "A", libraryName "B" and warehouseType "C" give "AB C". String
        // concatenation prints a null name as the text null.
        if (item.warehouseType!=null){
            item_order_record_child_store.setText(item.warehouseName + item.libraryName + " " +item.warehouseType);
        }else {
            item_order_record_child_store.setText(item.warehouseName + item.libraryName);
        }

    }
}
