/*
 * Maps a JSON response whose data object holds a person's name and card number with a list of
 * appointments, each carrying its own list of car records. Gson descends from DataDTO into
 * CarListDTO and then into CarResultDTO by key name. Keys absent from the JSON leave null, 0 or
 * false, so each nested list must be checked for null before use.
 */
package com.example.customercloud.ui.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TempOutEntity {

    @SerializedName("code")
    public int code;
    @SerializedName("data")
    public DataDTO data;
    @SerializedName("message")
    public String message;

    public static class DataDTO {
        @SerializedName("cardNo")
        public String cardNo;
        @SerializedName("name")
        public String name;
        /**
         * One entry per appointment; null rather than empty when the key is absent.
         */
        @SerializedName("carList")
        public List<CarListDTO> carList;

        public static class CarListDTO {
            @SerializedName("appointmentId")
            public int appointmentId;
            @SerializedName("appointmentTime")
            public String appointmentTime;
            @SerializedName("backTime")
            public String backTime;
            /**
             * A boolean read straight from the JSON, not derived from carList, so a missing key
             * reads as false.
             */
            @SerializedName("isCustomerLastCar")
            public boolean isCustomerLastCar;
            @SerializedName("phone")
            public String phone;
            /**
             * Also present on each CarResultDTO; the two are read from separate keys and can
             * differ.
             */
            @SerializedName("taskLogId")
            public int taskLogId;
            @SerializedName("warehouseName")
            public String warehouseName;
            /**
             * Nested one level below carList, so reading a car takes two loops, each guarded
             * against null.
             */
            @SerializedName("carResult")
            public List<CarResultDTO> carResult;

            /**
             * Has the same keys and field types as the car record in ScanlistEntity, but it is a
             * separate class, so a change to one does not reach the other.
             */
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
                 * isStore and status are ints, so Gson throws on boolean or non-numeric JSON here.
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
                @SerializedName("monitor2")
                public String monitor2;
                @SerializedName("status")
                public int status;
                @SerializedName("taskLogId")
                public int taskLogId;
                @SerializedName("warehouseName")
                public String warehouseName;
            }
        }
    }
}
