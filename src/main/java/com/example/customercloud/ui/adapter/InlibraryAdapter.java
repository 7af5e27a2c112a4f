/*
 * Binds each CheckWebVoListDTO row to a nested vertical RecyclerView that uses a new TvShowAdapter
 * over item_tvshow rows. convert works on a local tvlist, which hides the field of the same name.
 * The adapter field is overwritten on each bind and holds the adapter of the row bound last.
 */
package com.example.customercloud.ui.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.customercloud.R;
import com.example.customercloud.ui.entity.CarPictureMoreEntity;

import java.util.ArrayList;
import java.util.List;

public class InlibraryAdapter extends BaseQuickAdapter<CarPictureMoreEntity.DataDTO.ValueDTO.CheckWebVoListDTO, BaseViewHolder> {

    private TvShowAdapter adapter;
    private List<CarPictureMoreEntity.DataDTO.ValueDTO.CheckWebVoListDTO.ChildDTO> tvlist = new ArrayList<>();
    private List<String> lists = new ArrayList<>();

    public InlibraryAdapter(int layoutResId, @Nullable List<CarPictureMoreEntity.DataDTO.ValueDTO.CheckWebVoListDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CarPictureMoreEntity.DataDTO.ValueDTO.CheckWebVoListDTO item) {
        View view = helper.itemView;
        RecyclerView recyclerView = view.findViewById(R.id.item_inlibrary_recycler);
        // Each row gets its own list. Only a row named "外观" gets its child entries; every
        // other row shows an empty list.
        List<CarPictureMoreEntity.DataDTO.ValueDTO.CheckWebVoListDTO.ChildDTO> tvlist = new ArrayList<>();
        // item.name must not be null here, since equals is called on it.
        if (item.name.equals("外观")) {
            tvlist.addAll(item.child);
        }
        // A new layout manager and a new adapter are made on every bind, so a recycled row never
        // keeps the children of the row it showed before.
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        recyclerView.setAdapter(adapter = new TvShowAdapter(R.layout.item_tvshow, tvlist));
        // The adapter is new and already holds its list, so this call only asks for a redraw.
        adapter.notifyDataSetChanged();
    }
}
