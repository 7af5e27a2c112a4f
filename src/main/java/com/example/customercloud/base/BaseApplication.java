/*
 * Application subclass whose onCreate adds nothing beyond the framework's default startup.
 */
package com.example.customercloud.base;

import android.app.Application;
import android.content.Context;

public class BaseApplication extends Application {
    public static Context mContext;
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
