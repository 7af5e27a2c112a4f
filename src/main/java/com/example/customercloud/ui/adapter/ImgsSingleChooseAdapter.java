/*
 * Fills an AdapterView with local image files whose paths are in data, each drawn as a square a
 * quarter of DensityUtil.getWidth() wide. getView inflates a row view once, keeps its image and
 * checkbox in a ViewHolder stored as the view's tag, and takes them back from the tag when the
 * view is reused. The checkbox is hidden on every row. OnPhotoClick forwards a click with its
 * position and checkbox to MyOnItemClickListener when both data and that listener are set.
 */
package com.example.customercloud.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.customercloud.R;
import com.example.customercloud.util.DensityUtil;
import com.example.customercloud.util.PhotoListUtil;

import java.util.List;

public class ImgsSingleChooseAdapter extends BaseAdapter {
    private MyOnItemClickListener mOnItemClickListener;
    private LayoutInflater inflater;
    private List<String> data;
    private PhotoListUtil mUtil;
    private Bitmap[] bitmaps;
    private int width;
    private int maxCount;
    private Context mContext;

    public interface MyOnItemClickListener {
        void onItemClick(View view, int position, CheckBox checkBox);
    }

    public ImgsSingleChooseAdapter(Context context, List<String> data) {
        this.mContext = context;
        this.data = data;
        // Sized to the data count at construction; later changes to data do not resize it.
        this.bitmaps = new Bitmap[this.data.size()];
        this.mUtil = new PhotoListUtil(context);
        this.inflater = LayoutInflater.from(context);
        // Computed once; for example, a width of 1080 gives thumbnails 270 on each side.
        this.width = DensityUtil.getWidth() / 4;
    }

    public int getCount() {
        return this.data.size();
    }

    public Object getItem(int position) {
        return this.data.get(position);
    }

    public long getItemId(int position) {
        // The position doubles as the row id.
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        ViewHolder holder;
        // A null convertView means a new row is inflated; otherwise the holder saved in the tag is
        // reused, so each row view looks up its children only once.
        if (convertView == null) {
            holder = new ViewHolder();
            view = this.inflater.inflate(R.layout.view_photo_image_item, null);
            holder.imageView = view.findViewById(R.id.imageView1);
            holder.checkBox = view.findViewById(R.id.checkBox1);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }
        // Width and height both take the stored width, which makes every cell square.
        ViewGroup.LayoutParams params = holder.imageView.getLayoutParams();
        params.width = this.width;
        params.height = this.width;
        holder.imageView.setLayoutParams(params);
        Glide.with(mContext)
                .load("file://" + this.data.get(position))
                .into(holder.imageView);
        holder.checkBox.setVisibility(View.GONE);
        return view;
    }

    /**
     * Holds the position and checkbox of one cell so a click can report them.
     */
    class OnPhotoClick implements View.OnClickListener {
        CheckBox checkBox;
        int position;

        public OnPhotoClick(int position, CheckBox checkBox) {
            this.position = position;
            this.checkBox = checkBox;
        }

        public void onClick(View v) {
            if (data!=null&&mOnItemClickListener!=null){
                mOnItemClickListener.onItemClick(v, position, checkBox);
            }
        }
    }

    private class ViewHolder {
        CheckBox checkBox;
        ImageView imageView;
    }
}
