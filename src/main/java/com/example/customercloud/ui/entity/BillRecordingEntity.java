/*
 * Carries the name, idCard and phone values as Strings, each bound by Gson through
 * @SerializedName.
 */
package com.example.customercloud.ui.entity;

import com.google.gson.annotations.SerializedName;

public class BillRecordingEntity {
    @SerializedName("name")
    public String name;
    @SerializedName("idCard")
    public String idCard;
    @SerializedName("phone")
    public String phone;
}
