/*
 * Lists entries by warehouseName. Tapping a name passes that entry's id and warehouseName to the
 * listener set through setListener, and nothing happens while no listener is set.
 */
package com.example.customercloud.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.customercloud.R;
import com.example.customercloud.ui.entity.SelectWareHouseEntity;
import com.example.customercloud.ui.listener.WareHouseRightListener;

import java.util.List;

public class WareHouseRightAdapter extends BaseQuickAdapter<SelectWareHouseEntity.DataDTO, BaseViewHolder> {
    private WareHouseRightListener listener;

    public void setListener(WareHouseRightListener listener) {
        this.listener = listener;
    }

    public WareHouseRightAdapter(int layoutResId, List<SelectWareHouseEntity.DataDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectWareHouseEntity.DataDTO item) {
        TextView tv = helper.itemView.findViewById(R.id.item_tvs);
        tv.setText(item.warehouseName);
        // The listener is read when the tap happens, not at bind time. So a listener set after the
        // rows are drawn still receives taps.
        tv.setOnClickListener(v -> {
            if (listener != null) {
                listener.rightListener(item.id,item.warehouseName);
            }
        });
    }
}
