/*
 * Shows each string of the data list as an image that Glide loads with its corners rounded by 5
 * pixels. A tap on an image reports its adapter position to the OpenBoxListener, if one is set.
 */
package com.example.customercloud.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.customercloud.R;
import com.example.customercloud.ui.listener.OpenBoxListener;
import com.jelly.mango.MultiplexImage;

import java.util.ArrayList;
import java.util.List;

public class HurtImgaeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private List<MultiplexImage> images = new ArrayList<>();
    private OpenBoxListener listener;

    public void setListener(OpenBoxListener listener) {
        this.listener = listener;
    }

    public HurtImgaeAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        View view = helper.itemView;
        ImageView img = view.findViewById(R.id.item_open_box_img);
        // Set on every bind so that a recycled row shows its image whatever visibility the layout
        // or an earlier bind left.
        img.setVisibility(View.VISIBLE);
        Glide.with(view.getContext())
                .load(item)
                .apply(new RequestOptions().transform(new RoundedCorners(5)))
                .into(img);
        // The position is read when the image is tapped, so it follows the row if items shift
        // after binding.
        img.setOnClickListener(view1 -> {
            if (listener != null) {
                listener.OpenBoxListener(helper.getAdapterPosition());
            }
        });
    }
}
