/*
 * Lists brands by name and reports the tapped brand's id and name to an optional
 * BrandLeftListener.
 */
package com.example.customercloud.ui.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.customercloud.R;
import com.example.customercloud.ui.entity.BrandEntity;
import com.example.customercloud.ui.listener.BrandLeftListener;

import java.util.List;

public class BrandLeftAdapter extends BaseQuickAdapter<BrandEntity.DataDTO, BaseViewHolder> {
    public BrandLeftAdapter(int layoutResId, @Nullable List<BrandEntity.DataDTO> data) {
        super(layoutResId, data);
    }

    /**
     * Null means taps are ignored; the field is read at tap time, so it can be set after binding.
     */
    private BrandLeftListener listener;

    public void setListener(BrandLeftListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BrandEntity.DataDTO item) {
        TextView item_tvs = helper.itemView.findViewById(R.id.item_tvs);
        item_tvs.setText(item.name);
        // Only the text view takes the tap, not the rest of the row; the id and name come from the
        // item bound to it.
        item_tvs.setOnClickListener(v -> {
            if (listener != null) {
                listener.leftListener(item.id, item.name);
            }
        });

    }
}
