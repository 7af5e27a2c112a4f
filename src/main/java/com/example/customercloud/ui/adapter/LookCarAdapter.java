/*
 * Shows a list of image addresses as thumbnails that Glide loads with rounded corners, and passes
 * the tapped thumbnail's position to the LookCarListener.
 */
package com.example.customercloud.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.customercloud.R;
import com.example.customercloud.ui.listener.LookCarListener;

import java.util.List;

public class LookCarAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private LookCarListener lookCarListener;

    public void setLookCarListener(LookCarListener lookCarListener) {
        this.lookCarListener = lookCarListener;
    }

    public LookCarAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {

        final ImageView item_open_box_img = holder.itemView.findViewById(R.id.item_open_box_img);
        // Forces the image visible on every bind, so a recycled view shows it whatever its earlier
        // state.
        item_open_box_img.setVisibility(View.VISIBLE);
        // RoundedCorners takes a radius in pixels, so 5 is the same pixel radius at every screen
        // density. A new load into the same ImageView replaces the earlier one.
        Glide.with(holder.itemView.getContext()).load(item).apply(new RequestOptions().transform(new RoundedCorners(5))).into(item_open_box_img);
        // The position is read at tap time, so it matches the list's current order.
        item_open_box_img.setOnClickListener(v -> {
            if (lookCarListener != null) {
                //查看车辆信息的监听
                lookCarListener.lookCarListener(holder.getPosition());
            }
        });
    }
}
