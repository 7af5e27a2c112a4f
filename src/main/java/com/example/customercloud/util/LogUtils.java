/*
 * Writes error and warning messages under one fixed tag, so all of the app's log entries can be
 * filtered together.
 */
package com.example.customercloud.util;

import android.util.Log;

/**
 * 日志
 */
public class LogUtils {
    private static final String TAG = "CustomerCloud";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void w(String msg) {
        Log.w(TAG, msg);
    }
}
