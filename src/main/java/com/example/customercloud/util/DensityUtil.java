/*
 * Both methods read display metrics through BaseApplication.mContext, so the application must have
 * set that field first.
 */
package com.example.customercloud.util;

import com.example.customercloud.base.BaseApplication;

/**
 * 屏幕宽度和 dp 转 px
 */
public class DensityUtil {

    /**
     * 屏幕宽度（px）
     */
    public static int getWidth() {
        return BaseApplication.mContext.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dip2px(float dpValue) {
        float scale = BaseApplication.mContext.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest value for positive input: 10 dp at
        // density 2.75 gives 27.5 + 0.5, which is 28 px.
        return (int) (dpValue * scale + 0.5f);
    }
}
