/*
 * Binds one item inside a TvShowAdapter row: its text, a hurt or normal label chosen by whether it
 * carries a picture value, and a three-column grid. The grid holds that picture value, which
 * TvShowChildImageAdapter parses as a JSON array and loads.
 */
package com.example.customercloud.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.customercloud.R;
import com.example.customercloud.ui.entity.TextAndPicEntity;

import java.util.ArrayList;
import java.util.List;

public class TvShowChildAdapter extends BaseQuickAdapter<TextAndPicEntity, BaseViewHolder> {
    private TvShowChildImageAdapter adapter;
    private List<String> piclist=new ArrayList<>();

    public TvShowChildAdapter(int layoutResId, List<TextAndPicEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TextAndPicEntity item) {
        TextView text = helper.itemView.findViewById(R.id.item_tvshow_child_tx);
        TextView hurt = helper.itemView.findViewById(R.id.item_tvshow_hurt);
        TextView normal = helper.itemView.findViewById(R.id.item_tvshow_normal);
        RecyclerView recyclerView = helper.itemView.findViewById(R.id.item_tvshow_child_recycler);
        text.setText(item.text);
        // A picture shows the hurt label; no picture shows the normal label. The other is hidden.
        if (item.pic != null) {
            hurt.setVisibility(View.VISIBLE);
            normal.setVisibility(View.GONE);
        } else {
            normal.setVisibility(View.VISIBLE);
            hurt.setVisibility(View.GONE);
        }
        // The grid always gets exactly one entry, even when the picture value is null. The image
        // adapter then skips parsing and loading for it.
        List<String> piclist = new ArrayList<>();
        piclist.add(item.pic);
        // Three columns, but with a single entry only the first cell is used.
        recyclerView.setLayoutManager(new GridLayoutManager(helper.itemView.getContext(), 3));
        // A new adapter is built on every bind, and the field keeps only the latest one.
        adapter = new TvShowChildImageAdapter(R.layout.item_open_box_photo, piclist);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();


    }
}
