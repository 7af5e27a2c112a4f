/*
 * Fills each nested row with one enterprise's name; these rows form the inner list inside each
 * audit group row.
 */
package com.example.customercloud.ui.adapter;

import android.util.Log;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.customercloud.R;
import com.example.customercloud.ui.entity.AppUserInfoEntity;

import java.util.List;

public class AddNewChildAuditAdapter extends BaseQuickAdapter<AppUserInfoEntity.DataDTO.InstructCheckVosDTO.ChildrenDTO.EnterpriseListDTO, BaseViewHolder> {

    /**
     * The given list goes straight to BaseQuickAdapter as the row data; AddNewAuditAdapter passes
     * each group its own copy.
     */
    public AddNewChildAuditAdapter(int layoutResId, @Nullable List<AppUserInfoEntity.DataDTO.InstructCheckVosDTO.ChildrenDTO.EnterpriseListDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AppUserInfoEntity.DataDTO.InstructCheckVosDTO.ChildrenDTO.EnterpriseListDTO item) {
        CheckBox item_child_number_child_check = helper.itemView.findViewById(R.id.item_child_number_child_check);
        TextView item_child_number_child_tv = helper.itemView.findViewById(R.id.item_child_number_child_tv);
        // Writes every bound enterprise name to the log at error level under the tag inherited
        // from BaseQuickAdapter, so scrolling logs one line per bind.
        Log.e(TAG, "convert: "+item.enterpriseName);
        item_child_number_child_tv.setText(item.enterpriseName);
    }
}
