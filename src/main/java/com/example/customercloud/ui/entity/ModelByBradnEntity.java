/*
 * Maps a paged JSON response in which data is a top-level array of DataDTO entries, with current,
 * pageSize and total beside code and message.
 */
package com.example.customercloud.ui.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ModelByBradnEntity {

    @SerializedName("code")
    public int code;
    @SerializedName("current")
    public int current;
    @SerializedName("message")
    public String message;
    @SerializedName("pageSize")
    public int pageSize;
    @SerializedName("total")
    public int total;
    @SerializedName("data")
    public List<DataDTO> data;

    public static class DataDTO {
        @SerializedName("brandId")
        public int brandId;
        @SerializedName("createTime")
        public String createTime;
        @SerializedName("id")
        public int id;
        /**
         * An int here, so a JSON true or false for this key makes Gson throw instead of parsing.
         */
        @SerializedName("isDelete")
        public int isDelete;
        @SerializedName("modifyTime")
        public String modifyTime;
        @SerializedName("name")
        public String name;
    }
}
