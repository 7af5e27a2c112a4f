/*
 * Each entry is a JSON array string of picture objects. Binding parses it, loads each picture into
 * the row's single image view with 5-pixel rounded corners, and refills a list that a tap on the
 * image passes to a full-screen viewer. Each load targets the same view, so the last picture in
 * the array is the one left showing. The image list is a field that each bind clears and refills
 * and that the tap handler reads.
 */
package com.example.customercloud.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONArray;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.customercloud.R;
import com.example.customercloud.ui.entity.PicUrl;
import com.jelly.mango.ImageSelectListener;
import com.jelly.mango.Mango;
import com.jelly.mango.MultiplexImage;

import java.util.ArrayList;
import java.util.List;

public class TvShowChildImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public TvShowChildImageAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }
    private List<MultiplexImage> images = new ArrayList<>();
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView img = helper.itemView.findViewById(R.id.item_open_box_img);
        // For a null entry there is no parse, no load and no click handler set.
        if (item!=null){
            img.setVisibility(View.VISIBLE);
            List<PicUrl> list=JSONArray.parseArray(item,PicUrl.class);
            images.clear();
            for (PicUrl picurl:list) {
                // The same URL is passed as both of the first two arguments.
                images.add(new MultiplexImage(picurl.getPic(),picurl.getPic(), 1));
                Glide.with(helper.itemView.getContext())
                        .load(picurl.getPic())
                        .apply(new RequestOptions().transform(new RoundedCorners(5)))
                        .into(img);
            }
            img.setOnClickListener(v->{
                // In TvShowChildAdapter's grid each list has one entry, so this position is 0
                // there and the viewer opens on the first picture.
                Mango.setPosition(helper.getPosition());
                Mango.setImages(images);
                Mango.setImageSelectListener(new ImageSelectListener() {
                    @Override
                    public void select(int position) {

                    }
                });
                // A failure to open is printed and otherwise ignored.
                try {
                    Mango.open(helper.itemView.getContext());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }

    }
}
