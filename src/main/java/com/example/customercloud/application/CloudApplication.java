/*
 * Application entry that stores the application context both in the base class field and in a
 * static field. Push starts here only on launches after the first one.
 */
package com.example.customercloud.application;

import android.content.Context;

import com.example.customercloud.base.BaseApplication;
import com.example.customercloud.ui.activity.SplashActivity;
import com.umeng.message.PushAgent;

/**
 * 应用入口（清单 android:name）
 */
public class CloudApplication extends BaseApplication {
    public static Context sAppContext;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = getApplicationContext();
        sAppContext = getApplicationContext();
        // 首次启动须等用户同意协议后再初始化推送（见 SplashActivity）
        if (!SplashActivity.isFirstEnterApp()) {
            setUmengSdk();
        }
    }

    /**
     * 初始化友盟推送
     */
    public static void setUmengSdk() {
        // Reads sAppContext, so any call needs onCreate to have set that field first.
        PushAgent.getInstance(sAppContext).onAppStart();
    }
}
