/*
 * Base activity that passes the launching intent to resloveIntent once, after the superclass's
 * onCreate. Subclasses override it and initStatusBar, both empty here, and set their own layout.
 */
package com.example.customercloud.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 所有页面的最底层基类：只读取启动 Intent，不设置布局（布局由子类自己 setContentView）。
 */
public class BaseBarActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resloveIntent(getIntent());
    }

    /**
     * 状态栏设置，默认不做处理，由子类覆盖。
     */
    public void initStatusBar() {
    }

    /**
     * 解析启动参数，在 onCreate 中调用一次，默认不做处理。
     */
    public void resloveIntent(Intent intent) {
    }
}
