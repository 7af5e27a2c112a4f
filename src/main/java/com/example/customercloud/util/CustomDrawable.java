/*
 * Draws a bitmap clipped to a circle. The constructor wraps the bitmap in a clamped BitmapShader
 * set on one shared Paint, and draw fills a circle with that paint, so the bitmap shows only
 * inside the circle. Alpha and colour-filter changes go to the same Paint, and the intrinsic size
 * is a square whose side is the shorter bitmap edge.
 */
package com.example.customercloud.util;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

public class CustomDrawable extends Drawable {
     Bitmap bitmap;
     Paint paint = new Paint();
     private final BitmapShader bitmapShader;
     private final int min;
    public CustomDrawable(Bitmap bitmap) {
        this.bitmap = bitmap;
        //设置抗锯齿
        paint.setAntiAlias(true);
        //设置Bitmap渲染
        bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(bitmapShader);
        //取宽高中的较小值
        min = Math.min(bitmap.getWidth(), bitmap.getHeight());
    }

    //使用Canvas绘制Bitmap
    @Override
    public void draw(Canvas canvas) {
        //圆心坐标与半径
        float cxy = min / 2;
        //绘制图形
        canvas.drawCircle(cxy, cxy, cxy, paint);
    }
    @Override
    public void setAlpha(int alpha) {
        //透明度设置
        paint.setAlpha(alpha);
    }
    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        //滤色设置
        paint.setColorFilter(colorFilter);
    }
    @Override
    public int getOpacity() {
        //返回透明
        return PixelFormat.TRANSLUCENT;
    }
    //返回真实的宽度值
    @Override
    public int getIntrinsicWidth() {
        // Width and height both return the shorter edge, so a 200x120 bitmap gives a 120x120
        // drawable, and draw fills a circle of radius 60 centred at (60, 60) inside it.
        return min;
    }
    //返回真实的高度值
    @Override
    public int getIntrinsicHeight() {
        return min;
    }
}
