/*
 * Lists entries by tenetName. Tapping a name passes that entry's tenetId and tenetName to the
 * listener set through setListener, and nothing happens while no listener is set.
 */
package com.example.customercloud.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.customercloud.R;
import com.example.customercloud.ui.entity.WarehouseListEntity;
import com.example.customercloud.ui.listener.WareHouseLeftListener;

import java.util.List;

public class WareHouseLfetAdapter extends BaseQuickAdapter<WarehouseListEntity.DataDTO, BaseViewHolder> {
    private WareHouseLeftListener listener;

    public void setListener(WareHouseLeftListener listener) {
        this.listener = listener;
    }

    public WareHouseLfetAdapter(int layoutResId, List<WarehouseListEntity.DataDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WarehouseListEntity.DataDTO item) {
        TextView tv = helper.itemView.findViewById(R.id.item_tvs);
        tv.setText(item.tenetName);
        // The listener is read when the tap happens, not at bind time. So a listener set after the
        // rows are drawn still receives taps.
        tv.setOnClickListener(v -> {
            if (listener != null) {
                listener.lfetListener(item.tenetId,item.tenetName);
            }
        });

    }
}
