/*
 * Shows an untitled dialog with a transparent window whose image spins while it is shown. The
 * binding is inflated once in the constructor, and the rotation starts on every show after the
 * window is up, so a dialog shown again spins again. Touches outside it never dismiss it.
 */
package com.example.customercloud;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import com.example.customercloud.databinding.DialogLoadingBinding;

/**
 * 加载圈（dialog_loading）：显示时图片旋转，点外部不消失。
 */
public class LoadingDialog extends Dialog {
    private final DialogLoadingBinding binding;

    public LoadingDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogLoadingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void show() {
        super.show();
        // The pivot is at 0.5 of the image's own width and height, so it turns about its centre,
        // one turn per 1000 ms, repeated without end at a constant speed.
        RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(1000);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setInterpolator(new LinearInterpolator());
        binding.imgLoading.startAnimation(rotate);
    }
}
