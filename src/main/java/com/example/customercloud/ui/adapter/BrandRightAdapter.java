/*
 * Lists the models fetched for a brand by name and reports a tapped model's id and name to an
 * optional BrandRightListener.
 */
package com.example.customercloud.ui.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.customercloud.R;
import com.example.customercloud.ui.entity.ModelByBradnEntity;
import com.example.customercloud.ui.listener.BrandRightListener;

import java.util.List;

public class BrandRightAdapter extends BaseQuickAdapter<ModelByBradnEntity.DataDTO, BaseViewHolder> {
    public BrandRightAdapter(int layoutResId, @Nullable List<ModelByBradnEntity.DataDTO> data) {
        super(layoutResId, data);
    }

    /**
     * Left null, taps on rows are ignored; because it is checked at tap time, it may be set before
     * or after the rows are bound.
     */
    private BrandRightListener listener;

    public void setListener(BrandRightListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ModelByBradnEntity.DataDTO item) {
        TextView item_tvs = helper.itemView.findViewById(R.id.item_tvs);
        item_tvs.setText(item.name);
        // The listener sits on the text view, so only taps on the text count.
        item_tvs.setOnClickListener(v -> {
            if (listener != null) {
                listener.rightListener(item.id, item.name);
            }
        });
    }
}
