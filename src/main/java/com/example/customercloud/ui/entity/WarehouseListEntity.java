/*
 * Maps a JSON response whose data is a top-level array of tenetId and tenetName pairs, filled by
 * Gson.
 */
package com.example.customercloud.ui.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WarehouseListEntity {

    @SerializedName("code")
    public int code;
    @SerializedName("message")
    public String message;
    @SerializedName("data")
    public List<DataDTO> data;

    public static class DataDTO {
        /**
         * Gson matches key text exactly, so these keys must keep the tenet spelling the server
         * sends.
         */
        @SerializedName("tenetId")
        public int tenetId;
        @SerializedName("tenetName")
        public String tenetName;
    }
}
