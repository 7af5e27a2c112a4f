/*
 * Generic envelope that Gson fills from a response's code, message and data. failure builds the
 * same shape for requests that got no answer, so pages handle both cases on one path.
 */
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

    /** 请求没有得到回复（网络错误、HTTP 错误）时交给页面的结果：code 不是 "200"，message 为错误信息。 */
    public static <T> BaseObjectBean<T> failure(Throwable e) {
        BaseObjectBean<T> bean = new BaseObjectBean<>();
        bean.code = "-1";
        // Taken from the throwable as it is, so it may be null.
        bean.message = e.getMessage();
        return bean;
    }
}
