/*
 * Lists status strings and reports the tapped string itself to an optional CarStatusListener.
 */
package com.example.customercloud.ui.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.customercloud.R;
import com.example.customercloud.ui.listener.CarStatusListener;

import java.util.List;

public class CarStatusAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public CarStatusAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    /**
     * Stays null until setListener is called; taps before that are ignored, while later taps use
     * whatever listener is set at that moment.
     */
    private CarStatusListener listener;

    public void setListener(CarStatusListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        TextView item_tvs = helper.itemView.findViewById(R.id.item_tvs);
        item_tvs.setText(item);
        // Only the text view is clickable; the string passed is the one bound to that view.
        item_tvs.setOnClickListener(v -> {
            if (listener != null) {
                listener.Listener(item);
            }
        });
    }
}
