/*
 * Maps a JSON response whose data is a top-level array of id and warehouseName pairs, filled by
 * Gson with null or 0 for missing keys.
 */
package com.example.customercloud.ui.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SelectWareHouseEntity {

    @SerializedName("code")
    public int code;
    @SerializedName("message")
    public String message;
    @SerializedName("data")
    public List<DataDTO> data;

    public static class DataDTO {
        @SerializedName("id")
        public int id;
        @SerializedName("warehouseName")
        public String warehouseName;
    }
}
