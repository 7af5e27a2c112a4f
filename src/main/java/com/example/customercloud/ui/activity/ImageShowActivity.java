/*
 * A full-screen viewer for the image path passed as the "imagepath" extra. It shows a loading
 * dialog, then loads the image with Glide after a delay, and any touch closes it.
 */
package com.example.customercloud.ui.activity;

import android.os.Handler;
import android.view.MotionEvent;

import com.bumptech.glide.Glide;
import com.example.customercloud.TestViewModel;
import com.example.customercloud.base.BaseActivity;
import com.example.customercloud.databinding.ActivityImageShowBinding;

public class ImageShowActivity extends BaseActivity<ActivityImageShowBinding, TestViewModel> {
    /**
     * Created on the thread that builds the activity, so the delayed runnable runs there and can
     * touch views.
     */
    private final Handler handler = new Handler();

    @Override
    protected ActivityImageShowBinding bindingView() {
        return ActivityImageShowBinding.inflate(getLayoutInflater());
    }

    @Override
    protected Class<TestViewModel> VMClass() {
        return TestViewModel.class;
    }

    @Override
    protected void initData() {
        ImageLoadingDialog loadingDialog = new ImageLoadingDialog(this);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();

        // Keeps the loading dialog up for a fixed 1000 ms before Glide starts loading. The dialog
        // cannot be dismissed by touching outside it. A load still pending is dropped at destroy.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                String ImagePath = getIntent().getStringExtra("imagepath");
                Glide.with(ImageShowActivity.this)
                        .load(ImagePath)
                        .into(binding.showImage);
            }
        }, 1000);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Any touch event that reaches the activity, the first press included, closes the viewer;
     * returning true consumes it.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        finish();
        return true;
    }
}
