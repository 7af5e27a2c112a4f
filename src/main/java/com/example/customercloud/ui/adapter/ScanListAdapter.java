/*
 * Shows one row per warehouse: its name, a nested list of its cars drawn by ScanListChildAdapter,
 * and an image that opens ScanActivity. Each bind builds a new car list and child adapter from
 * that warehouse's carResult. The childAdapter field keeps only the adapter from the most recent
 * bind.
 */
package com.example.customercloud.ui.adapter;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.customercloud.R;
import com.example.customercloud.ui.activity.ScanActivity;
import com.example.customercloud.ui.entity.ScanlistEntity;

import java.util.ArrayList;
import java.util.List;

public class ScanListAdapter extends BaseQuickAdapter<ScanlistEntity.DataDTO,BaseViewHolder> {
    private List<ScanlistEntity.DataDTO.CarResultDTO> list = new ArrayList<>();
    private ScanListChildAdapter childAdapter;
    public ScanListAdapter(int layoutResId, @Nullable List<ScanlistEntity.DataDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScanlistEntity.DataDTO item) {
        TextView item_scan_warehouse_tv = helper.itemView.findViewById(R.id.item_scan_warehouse_tv);
        RecyclerView item_scan_list_recycler = helper.itemView.findViewById(R.id.item_scan_list_recycler);

        ImageView item_scan_list_img = helper.itemView.findViewById(R.id.item_scan_list_img);
        item_scan_warehouse_tv.setText("仓库:"+item.warehouseName);


        // carResult is copied into a new local list, so the nested adapter works on its own list
        // object. A null carResult throws NullPointerException in addAll.
        List<ScanlistEntity.DataDTO.CarResultDTO> list = new ArrayList<>();
        list.addAll(item.carResult);

        item_scan_list_recycler.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext()));
        // The child rows reuse the item_order_record_child layout, whose view ids
        // ScanListChildAdapter looks up.
        childAdapter = new ScanListChildAdapter(R.layout.item_order_record_child,list);
        item_scan_list_recycler.setAdapter(childAdapter);
        childAdapter.notifyDataSetChanged();

        // The warehouse name and QR code URL go to ScanActivity as the extras warehouse and
        // qrcodepic. The lambda captures this bind's item, so a reused view opens the warehouse it
        // currently shows.
        item_scan_list_img.setOnClickListener(v -> {
            helper.itemView.getContext().startActivity(new Intent(helper.itemView.getContext(),ScanActivity.class)
                    .putExtra("warehouse",item.warehouseName)
                    .putExtra("qrcodepic",item.qrCodeUrl));
        });


    }
}
