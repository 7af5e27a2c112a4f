/*
 * Binds one car per row inside an audit request's panel, showing carNum, brand joined to model,
 * and warehouseName joined to libraryName.
 */
package com.example.customercloud.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.customercloud.R;
import com.example.customercloud.ui.entity.CheckListEntity;

import java.util.List;

public class InstructionAuditChildAdapter extends BaseQuickAdapter<CheckListEntity.DataDTO.ResultDTO.InstructCarVosDTO, BaseViewHolder> {

    public InstructionAuditChildAdapter(int layoutResId, List<CheckListEntity.DataDTO.ResultDTO.InstructCarVosDTO> data) {
        super(layoutResId, data);
    }
     @Override
    protected void convert(BaseViewHolder holder, CheckListEntity.DataDTO.ResultDTO.InstructCarVosDTO item) {
        View view = holder.itemView;
         TextView item_order_record_child_carnums = view.findViewById(R.id.item_order_record_child_carnums);
         TextView item_order_record_child_cartype = view.findViewById(R.id.item_order_record_child_cartype);
         TextView item_order_record_child_store = view.findViewById(R.id.item_order_record_child_store);
         item_order_record_child_carnums.setText(item.carNum);
         // Plain concatenation with no separator, and a null part prints as "null". For example,
         // brand "A" and model null give "Anull".
         item_order_record_child_cartype.setText(item.brand+item.model);
         item_order_record_child_store.setText(item.warehouseName+item.libraryName);
    }
}
