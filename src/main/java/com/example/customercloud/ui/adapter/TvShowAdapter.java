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
        // The hurt label is shown when at least one child has a picture URL, else hidden.
        hurt.setVisibility(View.GONE);
        for (int i = 0; i < item.child.size(); i++) {
            if (item.child.get(i).picUrl != null) {
                hurt.setVisibility(View.VISIBLE);
            }
        }
        List<TextAndPicEntity> list = new ArrayList<>();
        // A row is drawn closed, whatever the view showed before. A click on a closed row shows
        // its nested list and refills the list with each child's name and picture; a click on an
        // open row hides it. The row's own nested adapter is told of the change.
        recyclerView.setVisibility(View.GONE);
        helper.itemView.setOnClickListener(v -> {
            list.clear();
            if (recyclerView.getVisibility() != View.VISIBLE) {
                recyclerView.setVisibility(View.VISIBLE);
                for (int i = 0; i < item.child.size(); i++) {
                    list.add(new TextAndPicEntity(item.child.get(i).name, item.child.get(i).picUrl));
                }
            } else {
                recyclerView.setVisibility(View.GONE);
            }
            recyclerView.getAdapter().notifyDataSetChanged();
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext()));
        // Gets this row's list, which the click refills.
        adapter = new TvShowChildAdapter(R.layout.item_tvshow_child, list);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }
}
