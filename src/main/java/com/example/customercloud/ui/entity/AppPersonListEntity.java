/*
 * Holds one person record read from JSON by Gson, each field bound to the key named in its
 * @SerializedName; keys absent from the JSON leave the field at its Java default of 0, false or
 * null.
 */
package com.example.customercloud.ui.entity;

import com.google.gson.annotations.SerializedName;

public class AppPersonListEntity {

    @SerializedName("id")
    public int id;
    @SerializedName("tenantId")
    public String tenantId;
    @SerializedName("name")
    public String name;
    @SerializedName("idCard")
    public String idCard;
    @SerializedName("phone")
    public String phone;
    @SerializedName("appointmentPersonType")
    public int appointmentPersonType;
    @SerializedName("deleted")
    public boolean deleted;
    @SerializedName("createTime")
    public long createTime;
    @SerializedName("lastModifyTime")
    public long lastModifyTime;
}
