package com.example.customercloud.base;

import com.google.gson.annotations.SerializedName;

/**
 * 接口通用返回结构：code 为 "200" 表示成功。
 */
public class BaseObjectBean<T> {
    @SerializedName("code")
    public String code;
    @SerializedName("message")
    public String message;
    @SerializedName("data")
    public T data;
}
