/*
 * Maps a JSON response whose data is a top-level array; each item pairs a qrCodeUrl and warehouse
 * name with a list of car records. Gson fills DataDTO and then CarResultDTO by key name. Absent
 * keys leave null, 0 or false.
 */
package com.example.customercloud.ui.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ScanlistEntity {

    @SerializedName("code")
    public int code;
    @SerializedName("message")
    public String message;
    @SerializedName("data")
    public List<DataDTO> data;

    public static class DataDTO {
        @SerializedName("qrCodeUrl")
        public String qrCodeUrl;
        @SerializedName("warehouseName")
        public String warehouseName;
        /**
         * Null, not empty, when the key is absent, so it must be checked before looping.
         */
        @SerializedName("carResult")
        public List<CarResultDTO> carResult;

        public static class CarResultDTO {
            @SerializedName("brand")
            public String brand;
            @SerializedName("carId")
            public int carId;
            @SerializedName("carNum")
            public String carNum;
            @SerializedName("carPosition")
            public String carPosition;
            @SerializedName("customer")
            public String customer;
            @SerializedName("inLibraryTime")
            public String inLibraryTime;
            /**
             * isStore and status are ints here, so Gson throws if the JSON sends them as booleans
             * or as non-numeric text.
             */
            @SerializedName("isStore")
            public int isStore;
            @SerializedName("keyCode")
            public String keyCode;
            @SerializedName("keyId")
            public int keyId;
            @SerializedName("keyPosition")
            public String keyPosition;
            @SerializedName("model")
            public String model;
            @SerializedName("monitor")
            public String monitor;
            /**
             * Read from its own key, apart from monitor; either can be null on its own.
             */
            @SerializedName("monitor2")
            public String monitor2;
            @SerializedName("status")
            public int status;
            @SerializedName("taskLogId")
            public int taskLogId;
            /**
             * Filled from each car's own key, so it can differ from, or be null beside, the outer
             * warehouseName.
             */
            @SerializedName("warehouseName")
            public String warehouseName;
        }
    }
}
