/*
 * Lazy singleton over one private preference file. It holds strings and booleans, a notice list
 * stored as JSON, and can wipe everything at once. Every call reopens the file through
 * BaseApplication.mContext, so that field must be set first. Writes use apply: they return before
 * reaching disk, but later reads in this process see them.
 */
package com.example.customercloud.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.customercloud.base.BaseApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * 本地存储（SharedPreferences）：token、用户信息、消息节点列表等。
 */
public class SPUtil {
    private static final String SP_NAME = "customer_cloud";
    private static final String KEY_NOTICE_LIST = "notice_list";
    private static volatile SPUtil instance;

    private SPUtil() {
    }

    public static SPUtil getInstance() {
        if (instance == null) {
            synchronized (SPUtil.class) {
                if (instance == null) {
                    instance = new SPUtil();
                }
            }
        }
        return instance;
    }

    /**
     * 每次取当前应用的存储，应用重建后不会留着旧的实例
     */
    private SharedPreferences sp() {
        return BaseApplication.mContext.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public void put(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    /**
     * 没有保存过时返回 null
     */
    public String getString(String key) {
        return sp().getString(key, null);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public void saveNoticeList(List<String> list) {
        // The whole list is stored as one JSON string and replaces the previous one.
        put(KEY_NOTICE_LIST, GsonUtil.convert(list));
    }

    /**
     * 没有保存过时返回空列表，不返回 null
     */
    public List<String> getNoticeList() {
        String json = getString(KEY_NOTICE_LIST);
        // The stored text is parsed only when something was saved; a parse result of null also
        // becomes an empty list below.
        List<String> list = json == null ? null : GsonUtil.toList(json, String.class);
        return list == null ? new ArrayList<>() : list;
    }

    public void clear() {
        // Removes every key, including token and token_type, so RetrofitClient sends later
        // requests without an Authorization header.
        sp().edit().clear().apply();
    }
}
