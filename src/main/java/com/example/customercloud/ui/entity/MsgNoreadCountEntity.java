/*
 * Gson maps the top-level data array into DataDTO items, each pairing a string code and name with
 * an id and an int count.
 */
package com.example.customercloud.ui.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 获取通知分类的未读数量的返回集合
 */
public class MsgNoreadCountEntity {

    @SerializedName("code")
    public int code;
    @SerializedName("message")
    public String message;
    @SerializedName("data")
    public List<DataDTO> data;

    public static class DataDTO {
        @SerializedName("code")
        public String code;
        /**
         * Stays 0 when the key is missing from an item.
         */
        @SerializedName("count")
        public int count;
        @SerializedName("id")
        public int id;
        @SerializedName("name")
        public String name;
    }
}
