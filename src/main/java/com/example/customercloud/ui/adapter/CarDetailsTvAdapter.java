/*
 * Lists the flow steps of a car's detail as labels and reports the log id of a tapped step to an
 * optional CarDetailListener.
 */
package com.example.customercloud.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.customercloud.R;
import com.example.customercloud.ui.entity.CarHurtPictureEntity;
import com.example.customercloud.ui.listener.CarDetailListener;

import java.util.List;

public class CarDetailsTvAdapter extends BaseQuickAdapter<CarHurtPictureEntity.DataDTO, BaseViewHolder> {
    public CarDetailsTvAdapter(int layoutResId, @Nullable List<CarHurtPictureEntity.DataDTO> data) {
        super(layoutResId, data);
    }

    /**
     * Public as well as settable through setListener; null means taps do nothing.
     */
    public CarDetailListener listener;

    public void setListener(CarDetailListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CarHurtPictureEntity.DataDTO item) {
        TextView item_cardetail_tx = helper.itemView.findViewById(R.id.item_cardetail_tx);
        View item_cardetail_view = helper.itemView.findViewById(R.id.item_cardetail_view);
        // flowName and key are joined with nothing between them.
        item_cardetail_tx.setText(item.flowName + item.key);
        item_cardetail_view.setOnClickListener(v -> {
            if (listener!=null){
                // item.value is read only at tap time and must be non-null then; its taskLogId is
                // passed as a decimal string through String.valueOf.
                listener.CarDetailClick(String.valueOf(item.value.taskLogId));
            }
        });
    }
}
