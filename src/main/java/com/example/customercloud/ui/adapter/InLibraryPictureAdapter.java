/*
 * Shows each string of the data list as an image loaded by Glide. Tapping an image opens
 * ImageShowActivity with that string in the "imagepath" extra.
 */
package com.example.customercloud.ui.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.customercloud.R;
import com.example.customercloud.ui.activity.ImageShowActivity;

import java.util.List;

public class InLibraryPictureAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public InLibraryPictureAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        View view = helper.itemView;
        ImageView image = view.findViewById(R.id.item_open_box_img);
        Glide.with(view.getContext()).load(item).into(image);
        image.setOnClickListener(view1 -> {
            // The activity starts from the row view's context with the string captured at bind
            // time, so the tap opens the image this row shows.
            Intent intent = new Intent(view.getContext(), ImageShowActivity.class);
            intent.putExtra("imagepath", item);
            view.getContext().startActivity(intent);

        });
    }
}
