/*
 * Holds four numbered monitor-dismantle and phone pairs, a remark and two int ids for an update
 * request.
 */
package com.example.customercloud.ui.entity.body;

import com.google.gson.annotations.SerializedName;

public class UpdateDismantBody {

    @SerializedName("monitorDismantle")
    public String monitorDismantle;
    @SerializedName("phone")
    public String phone;
    @SerializedName("monitorDismantleThree")
    public String monitorDismantleThree;
    @SerializedName("phoneTwo")
    public String phoneTwo;
    /**
     * containerId and messageId are primitives, so they serialize as 0 when never set, while unset
     * strings stay null.
     */
    @SerializedName("containerId")
    public int containerId;
    @SerializedName("monitorDismantleTwo")
    public String monitorDismantleTwo;
    @SerializedName("phoneFour")
    public String phoneFour;
    @SerializedName("messageId")
    public int messageId;
    @SerializedName("monitorDismantleFour")
    public String monitorDismantleFour;
    @SerializedName("phoneThree")
    public String phoneThree;
    @SerializedName("remark")
    public String remark;
}
