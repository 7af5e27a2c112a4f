/*
 * Shows opened-box photos from each ImagesDTO's pic address as rounded thumbnails through Glide,
 * logging each address, and passes the tapped photo's position to the OpenBoxListener.
 */
package com.example.customercloud.ui.adapter;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.customercloud.R;
import com.example.customercloud.ui.entity.CarOpenBoxEntity;
import com.example.customercloud.ui.listener.OpenBoxListener;

import java.util.List;

public class OpenBoxPhotoAdapter extends BaseQuickAdapter<CarOpenBoxEntity.ImagesDTO, BaseViewHolder> {
    private OpenBoxListener listener;

    public void setListener(OpenBoxListener listener) {
        this.listener = listener;
    }

    public OpenBoxPhotoAdapter(int layoutResId, List<CarOpenBoxEntity.ImagesDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CarOpenBoxEntity.ImagesDTO item) {
        final ImageView item_open_box_img = holder.itemView.findViewById(R.id.item_open_box_img);
        item_open_box_img.setVisibility(View.VISIBLE);
        // TAG comes from the superclass, and the address is logged at error level on every bind.
        Log.e(TAG, "convert: "+item.pic );
        // The radius of 5 is in pixels. A new load into the same ImageView replaces the earlier
        // one, so a recycled row shows its own photo.
        Glide.with(holder.itemView.getContext()).load(item.pic).apply(new RequestOptions().transform(new RoundedCorners(5))).into(item_open_box_img);
        // The position is read at tap time, so it matches the list's current order.
        item_open_box_img.setOnClickListener(v -> {
            if (listener != null) {
                //查看拆开图片的监听
                listener.OpenBoxListener(holder.getPosition());
            }
        });
    }
}
