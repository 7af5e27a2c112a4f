/*
 * Opens the named private preference file once in the constructor and writes string values to it
 * with apply. It offers no way to read them back.
 */
package com.example.customercloud.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 按名称打开一个 SharedPreferences 文件，保存字符串
 */
public class SharedPreferenceHelper {
    private final SharedPreferences sp;

    public SharedPreferenceHelper(Context context, String name) {
        sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public void saveData(String key, String value) {
        sp.edit().putString(key, value).apply();
    }
}
