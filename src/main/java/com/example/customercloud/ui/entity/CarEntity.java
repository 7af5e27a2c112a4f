/*
 * Models a paged vehicle list response: code and message wrap a DataDTO holding a total and a
 * result list with one ResultDTO per vehicle. Gson maps each field by its @SerializedName key.
 * Many related values arrive twice, as a numeric id and a display string, and Gson fills both
 * independently, so nothing in this class keeps them consistent.
 */
package com.example.customercloud.ui.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CarEntity {

    @SerializedName("code")
    public int code;
    /**
     * Null if the response omits data, so callers check it before reading total or result.
     */
    @SerializedName("data")
    public DataDTO data;
    @SerializedName("message")
    public String message;

    public static class DataDTO {

        /**
         * Read independently of result, so nothing here ties it to result.size().
         */
        @SerializedName("total")
        public int total;
        @SerializedName("result")
        public List<ResultDTO> result;

        /**
         * One vehicle row; every int id defaults to 0 when its key is absent, so 0 cannot be told
         * apart from a missing reference.
         */
        public static class ResultDTO {

            /**
             * firstName, secondName and thirdName are plain Strings; nothing in this class links
             * them to the keyFirstId, keySecondId and keyThirdId numbers below.
             */
            @SerializedName("firstName")
            public String firstName;
            @SerializedName("secondName")
            public String secondName;
            @SerializedName("thirdName")
            public String thirdName;
            @SerializedName("id")
            public int id;
            /**
             * Spelled tenetId as in the JSON key, matching tenetName in CarDetailEntity.
             */
            @SerializedName("tenetId")
            public int tenetId;
            @SerializedName("customerId")
            public int customerId;
            @SerializedName("customer")
            public String customer;
            @SerializedName("monitorId")
            public int monitorId;
            @SerializedName("monitor")
            public String monitor;
            @SerializedName("warehouseType")
            public String warehouseType;
            @SerializedName("warehouseId")
            public int warehouseId;
            @SerializedName("warehouseName")
            public String warehouseName;
            @SerializedName("warehouseLocation")
            public String warehouseLocation;
            @SerializedName("libraryId")
            public int libraryId;
            @SerializedName("libraryName")
            public String libraryName;
            @SerializedName("carNum")
            public String carNum;
            @SerializedName("businessNum")
            public String businessNum;
            @SerializedName("modelId")
            public int modelId;
            @SerializedName("model")
            public String model;
            @SerializedName("brandId")
            public int brandId;
            @SerializedName("brand")
            public String brand;
            @SerializedName("goodsNum")
            public String goodsNum;
            @SerializedName("contractNum")
            public String contractNum;
            /**
             * Text rather than a number, so arithmetic needs parsing; currencyId beside it is text
             * too.
             */
            @SerializedName("price")
            public String price;
            @SerializedName("currencyId")
            public String currencyId;
            @SerializedName("engineNum")
            public String engineNum;
            /**
             * inLibraryTime and inLibraryTimeStr are separate String keys; neither is derived from
             * the other here.
             */
            @SerializedName("inLibraryTime")
            public String inLibraryTime;
            @SerializedName("versionCode")
            public String versionCode;
            @SerializedName("engineTypeCode")
            public String engineTypeCode;
            @SerializedName("displacement")
            public String displacement;
            @SerializedName("colorCode")
            public String colorCode;
            @SerializedName("originalCountryCode")
            public String originalCountryCode;
            @SerializedName("tradeCountryCode")
            public String tradeCountryCode;
            @SerializedName("taxStatus")
            public String taxStatus;
            @SerializedName("containerId")
            public int containerId;
            @SerializedName("containerNum")
            public String containerNum;
            @SerializedName("goodsName")
            public String goodsName;
            @SerializedName("carSize")
            public String carSize;
            /**
             * allMonitors and newAllMonitors are separate String keys, alongside the monitor and
             * monitor2 id/name pairs.
             */
            @SerializedName("allMonitors")
            public String allMonitors;
            @SerializedName("inLibraryTimeStr")
            public String inLibraryTimeStr;
            @SerializedName("newAllMonitors")
            public String newAllMonitors;
            @SerializedName("keyFirstId")
            public int keyFirstId;
            @SerializedName("keySecondId")
            public int keySecondId;
            @SerializedName("keyThirdId")
            public int keyThirdId;
            @SerializedName("keyLocation")
            public String keyLocation;
            /**
             * Numeric status with carStatusStr as its display text, as in CarDetailEntity.
             */
            @SerializedName("carStatus")
            public int carStatus;
            @SerializedName("carStatusStr")
            public String carStatusStr;
            /**
             * Kept as an int flag, so a missing key reads as 0.
             */
            @SerializedName("isSameLibrary")
            public int isSameLibrary;
            @SerializedName("createTime")
            public String createTime;
            @SerializedName("modifyTime")
            public String modifyTime;
            /**
             * A double here, while CarPictureMoreEntity reads mileage as an int, so a fractional
             * value fits only in this class.
             */
            @SerializedName("mileage")
            public double mileage;
            @SerializedName("monitor2Id")
            public int monitor2Id;
            @SerializedName("monitor2")
            public String monitor2;
            @SerializedName("areaName")
            public String areaName;
            @SerializedName("areaId")
            public int areaId;
            /**
             * An int flag, unlike the boolean isDelete in CheckListEntity.
             */
            @SerializedName("isDelete")
            public int isDelete;
        }
    }
}
