/*
 * Loads images from URLs into ImageViews with Glide. Each static helper builds RequestOptions with
 * DiskCacheStrategy.ALL, so both the source data and the transformed result are kept in the disk
 * cache. The helpers differ in target size and transform: some size the request from
 * DensityUtil.getWidth(), some from the view's current size, and some apply CenterCrop, FitCenter,
 * CircleCrop or rounded corners.
 */
package com.example.customercloud.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class GlideUtils {
    private static GlideUtils instance;
    private GlideUtils() {
    }

    /**
     * The request manager comes from the view itself, so the load follows the lifecycle of
     * whatever hosts that view. No resize or transform is applied.
     */
    public static void showCarImg(ImageView imageView, String url) {
        RequestOptions options = new RequestOptions();
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(imageView)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    public static void showCarBigImage(Context context, String url, ImageView imageview){
        int imageWidth = DensityUtil.getWidth();
        // The height is three quarters of the width in integer arithmetic; a width of 1080 gives a
        // 1080x810 request.
        int imageHeight =  (imageWidth) * 3 / 4;
        RoundedCorners roundedCorners =  new RoundedCorners(DensityUtil.dip2px(4));

        RequestOptions options = new RequestOptions();
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        options.override(imageWidth,imageHeight);
        Glide.with(context).asDrawable().load(url)
                .apply(options)
                .into(imageview);
    }

    public static void showCar4_3Image(Context context, String url, ImageView imageview){

        // The DensityUtil width minus 70 is split into three. With 1080 that is 1010 / 3 = 336
        // after integer division, and the height is 336 * 3 / 4 = 252.
        int imageWidth = (DensityUtil.getWidth() - 70)/3;
        int imageHeight = (imageWidth) * 3 / 4;
        RoundedCorners roundedCorners =  new RoundedCorners(DensityUtil.dip2px(4));

        RequestOptions options = new RequestOptions();
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        options.override(imageWidth, imageHeight);
        Glide.with(context).asDrawable().load(url)
                .apply(options)
                .into(imageview);
    }

    public static void showCarVideoFirstImageUrl(Context context, String url, ImageView imageview){
        int imageWidth = (DensityUtil.getWidth()/2);

        RequestOptions options = new RequestOptions();
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        options.transform(new FitCenter());
        // The width is half the DensityUtil width, and the height is whatever the view reports at
        // call time. FitCenter then scales the image to fit inside that box without cropping.
        options.override(imageWidth, imageview.getHeight());
        Glide.with(context).asDrawable().load(url)
                .apply(options)
                .into(imageview);
    }


    public static void showCarImg(Context context, String url, ImageView imageview){

        // Uses the view's size at call time. Before layout, getWidth and getHeight return 0, so
        // this method should be called after the view has been measured.
        int imageWidth = imageview.getWidth();
        int imageHeight = imageview.getHeight();

        RoundedCorners roundedCorners =  new RoundedCorners(DensityUtil.dip2px(4));

        RequestOptions options = new RequestOptions();
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        options.override(imageWidth, imageHeight);
        Glide.with(context).asDrawable().load(url)
                .apply(options)
                .into(imageview);
    }

    public static void showImageViewSize(Context context, String url, ImageView imageview){
        int imageWidth = imageview.getWidth();
        int imageHeight = imageview.getHeight();
        // Logs the view size that the request is about to use.
        LogUtils.e("imageView == "+imageview.getWidth()+" - "+imageview.getHeight());
        RoundedCorners roundedCorners =  new RoundedCorners(DensityUtil.dip2px(4));
        RequestOptions options = new RequestOptions();
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        options.override(imageWidth, imageHeight);
        Glide.with(context).asDrawable().load(url)
                .apply(options)
                .into(imageview);
    }

    public static void showHeadImage(Context context, String url, ImageView imageview){
       RoundedCorners roundedCorners =  new RoundedCorners(8);
        RequestOptions options = new RequestOptions();
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).asDrawable().load(url)
                .apply(options)
                .into(imageview);
    }

    /**
     * 加载圆形头像
     * @param context
     * @param url
     * @param imageview
     */
    public static void showHeadRoundImage(Context context, String url, ImageView imageview){
        RequestOptions options = new RequestOptions();
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        // CircleCrop centre-crops the image to a square and masks it to a circle.
        options.transform(new CircleCrop());
        Glide.with(context).load(url)
                .apply(options)
                .into(imageview);
    }

    public static void showImage(Context context, String url, ImageView imageview,int x,int y){
        RoundedCorners roundedCorners =  new RoundedCorners(2*x);
        RequestOptions options = new RequestOptions();
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        // Only disk caching is set here, so the size comes from the target view.
        Glide.with(context).load(url)
                .apply(options)
                .into(imageview);
    }

    public static void showImageRound(Context context, String url, ImageView imageview,int x,int y){
        RoundedCorners roundedCorners =  new RoundedCorners(10*x);
        RequestOptions options = new RequestOptions();
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        // The corner radius is ten times x in pixels, so x = 2 gives 20-pixel corners.
        options.transform(roundedCorners);
        Glide.with(context).load(url)
                .apply(options)
                .into(imageview);
    }

    public static void showDefImage(Context context, String url, ImageView imageview){
         RoundedCorners roundedCorners =  new RoundedCorners(8);
        RequestOptions options = new RequestOptions();
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).asDrawable().load(url)
                .apply(options)
                .into(imageview);
    }

    public static void showBigImage(Context context, String url, ImageView imageview){
        RequestOptions options = new RequestOptions();
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        // CenterCrop fills the requested bounds and cuts off whatever falls outside them.
        options.transform(new CenterCrop());
        Glide.with(context).load(url)
                .apply(options)
                .into(imageview);
    }

    public static void showZoomImage(Context context, String url, ImageView imageview){
        RequestOptions options = new RequestOptions();
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        // FitCenter scales the whole image to fit inside the bounds and keeps its aspect ratio.
        options.transform(new FitCenter());
        Glide.with(context).load(url)
                .apply(options)
                .into(imageview);
    }
}
