// Stand-in for the Mango image viewer: Mango, the static settings (images, position, listener) and
// open(), which shows the picture at the position full screen in a plain Dialog, loaded with Glide.
// A tap on the picture closes it.
package com.jelly.mango;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

public class Mango {
    private static List<MultiplexImage> images;
    private static int position;
    private static ImageSelectListener listener;

    public static void setImages(List<MultiplexImage> images) {
        Mango.images = images;
    }

    public static void setPosition(int position) {
        Mango.position = position;
    }

    public static void setImageSelectListener(ImageSelectListener listener) {
        Mango.listener = listener;
    }

    public static void open(Context context) {
        MultiplexImage image = images.get(position);
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView view = new ImageView(context);
        view.setBackgroundColor(Color.BLACK);
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        view.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Glide.with(context).load(image.getOriginalPath()).into(view);
        dialog.show();
        if (listener != null) {
            // The listener is called once, with the opening position. With a single picture and no
            // paging, no other position is ever reported, unlike the library's swipeable viewer.
            listener.select(position);
        }
    }
}
