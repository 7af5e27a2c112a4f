/*
 * Untitled dialog with a transparent window that shows the dialog_imageloading layout. Unlike
 * LoadingDialog, it starts no animation and keeps the default behaviour for outside touches.
 */
package com.example.customercloud.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.example.customercloud.databinding.DialogImageloadingBinding;

/**
 * 图片加载中的进度框（dialog_imageloading）
 */
public class ImageLoadingDialog extends Dialog {

    public ImageLoadingDialog(Context context) {
        super(context);
        // This must come before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(DialogImageloadingBinding.inflate(getLayoutInflater()).getRoot());
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
