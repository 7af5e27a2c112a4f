/*
 * Callback that hands a caller an ImageView paired with a Bitmap.
 */
package com.example.customercloud.util;

import android.graphics.Bitmap;
import android.widget.ImageView;

public interface ImgCallBack {
   public void resultImgCall(ImageView imageView, Bitmap bitmap);
}
