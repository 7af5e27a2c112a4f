/*
 * Lists people by name and reports a tapped person's id card number, name and phone to an optional
 * AppersonListener.
 */
package com.example.customercloud.ui.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.customercloud.R;
import com.example.customercloud.ui.entity.AppPersonListEntity;
import com.example.customercloud.ui.listener.AppersonListener;

import java.util.List;

public class AppersonAdapter extends BaseQuickAdapter<AppPersonListEntity, BaseViewHolder> {
    public AppersonAdapter(int layoutResId, @Nullable List<AppPersonListEntity> data) {
        super(layoutResId, data);
    }

    /**
     * May stay null, and taps then do nothing; it is read when a tap happens, so setting it after
     * rows are bound still takes effect.
     */
    private AppersonListener listener;

    public void setListener(AppersonListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AppPersonListEntity item) {
        TextView item_apperson_name = helper.itemView.findViewById(R.id.item_apperson_name);
        item_apperson_name.setText(item.name);
        // The whole row is clickable, and the values passed are those of the item bound to that
        // row when it was last converted.
        helper.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.appersonlistener(item.idCard,item.name,item.phone);
            }
        });
    }
}
