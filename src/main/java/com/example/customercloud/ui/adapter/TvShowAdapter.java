package com.example.customercloud.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.customercloud.R;
import com.example.customercloud.ui.entity.CarPictureMoreEntity;
import com.example.customercloud.ui.entity.TextAndPicEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看点图
 */
public class TvShowAdapter extends BaseQuickAdapter<CarPictureMoreEntity.DataDTO.ValueDTO.CheckWebVoListDTO.ChildDTO, BaseViewHolder> {
    private TvShowChildAdapter adapter;
    /**
     * One flag for the whole adapter, not one per row: a click on any row flips it.
     */
    private boolean isshow = false;
    private List<TextAndPicEntity> list = new ArrayList<>();

    public TvShowAdapter(int layoutResId, List<CarPictureMoreEntity.DataDTO.ValueDTO.CheckWebVoListDTO.ChildDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarPictureMoreEntity.DataDTO.ValueDTO.CheckWebVoListDTO.ChildDTO item) {
        TextView text = helper.itemView.findViewById(R.id.item_tvshow_tv);
        RecyclerView recyclerView = helper.itemView.findViewById(R.id.item_tvshow_recycler);
        TextView hurt = helper.itemView.findViewById(R.id.item_tvshow_hurt);
        TextView normal = helper.itemView.findViewById(R.id.item_tvshow_normal);
        text.setText(item.name);
        // The hurt label is shown when at least one child has a picture URL.
        for (int i = 0; i < item.child.size(); i++) {
            if (item.child.get(i).picUrl != null) {
                hurt.setVisibility(View.VISIBLE);
            }
        }
        List<TextAndPicEntity> list = new ArrayList<>();
        // With isshow true, the click shows the nested list and refills the list with each child's
        // name and picture; otherwise it hides the nested list.
        helper.itemView.setOnClickListener(v -> {
            list.clear();
            if (isshow) {
                recyclerView.setVisibility(View.VISIBLE);
                isshow = false;
                for (int i = 0; i < item.child.size(); i++) {
                    list.add(new TextAndPicEntity(item.child.get(i).name, item.child.get(i).picUrl));
                }
            } else {
                recyclerView.setVisibility(View.GONE);
                isshow = true;
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext()));
        // Gets this row's list, which the click refills.
        adapter = new TvShowChildAdapter(R.layout.item_tvshow_child, list);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }
}
