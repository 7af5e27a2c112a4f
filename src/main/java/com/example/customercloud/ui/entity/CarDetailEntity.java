/*
 * Holds the detail of one vehicle as a flat JSON object with no code or message wrapper, each
 * field bound by Gson through @SerializedName. Status and tax status arrive as display strings,
 * carStatus is also kept as a number, and all times are Strings.
 */
package com.example.customercloud.ui.entity;

import com.google.gson.annotations.SerializedName;

public class CarDetailEntity {

    @SerializedName("id")
    public int id;
    @SerializedName("carNum")
    public String carNum;
    @SerializedName("businessNum")
    public String businessNum;
    @SerializedName("customer")
    public String customer;
    @SerializedName("monitor")
    public String monitor;
    @SerializedName("warehouseType")
    public String warehouseType;
    @SerializedName("warehouseName")
    public String warehouseName;
    /**
     * Numeric status paired with the display text carStatusStr; the two are read from separate
     * keys, and a missing key reads as 0.
     */
    @SerializedName("carStatus")
    public int carStatus;
    @SerializedName("carStatusStr")
    public String carStatusStr;
    @SerializedName("model")
    public String model;
    @SerializedName("brand")
    public String brand;
    @SerializedName("inLibraryTime")
    public String inLibraryTime;
    @SerializedName("outLibraryTime")
    public String outLibraryTime;
    @SerializedName("isDelete")
    public int isDelete;
    @SerializedName("createTime")
    public String createTime;
    @SerializedName("modifyTime")
    public String modifyTime;
    @SerializedName("containerNum")
    public String containerNum;
    @SerializedName("goodsNum")
    public String goodsNum;
    @SerializedName("goodsName")
    public String goodsName;
    @SerializedName("tenetName")
    public String tenetName;
    @SerializedName("taxStatusStr")
    public String taxStatusStr;
}
