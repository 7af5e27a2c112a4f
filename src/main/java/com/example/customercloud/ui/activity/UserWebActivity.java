/*
 * Shows a web page in a WebView, taking the address and header title from the launching Intent's
 * "url" and "title" extras. Either extra may be absent: an empty or missing title keeps the
 * header's default, and without a url nothing is loaded.
 */
package com.example.customercloud.ui.activity;

import android.text.TextUtils;
import android.webkit.WebSettings;

import com.example.customercloud.TestViewModel;
import com.example.customercloud.base.BaseActivity;
import com.example.customercloud.databinding.ActivityUserWebBinding;

public class UserWebActivity extends BaseActivity<ActivityUserWebBinding, TestViewModel> {
    @Override
    protected ActivityUserWebBinding bindingView() {
        return ActivityUserWebBinding.inflate(getLayoutInflater());
    }

    @Override
    protected Class<TestViewModel> VMClass() {
        return TestViewModel.class;
    }

    @Override
    protected void initData() {
        String url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            binding.userWebHeads.setTitle(title);
        }

        // A wide viewport with overview mode scales the page to the screen width; pinch zoom is
        // enabled while the on-screen zoom buttons stay hidden.
        WebSettings settings = binding.userWebs.getSettings();
        settings.setUseWideViewPort(true);
        // 加载进入后全篇显示       (和上面对应)。
        settings.setLoadWithOverviewMode(true);
        //允许缩放
        settings.setSupportZoom(true);
        // 使用内置缩放
        settings.setBuiltInZoomControls(true);
        // 是否显示缩放控件
        settings.setDisplayZoomControls(false);

        // 支持自动加载图片
        settings.setLoadsImagesAutomatically(true);

        // A null or empty url leaves the WebView blank.
        if (!TextUtils.isEmpty(url)) {
            binding.userWebs.loadUrl(url);
        }
    }

    @Override
    protected void initListener() {

    }
}
