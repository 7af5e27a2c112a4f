/*
 * Four string fields for a task request; with Gson's default settings, any field left null is
 * omitted from the JSON.
 */
package com.example.customercloud.ui.entity.body;

import com.google.gson.annotations.SerializedName;

public class ExecTaskBody {

    @SerializedName("taskId")
    public String taskId;
    @SerializedName("execType")
    public String execType;
    @SerializedName("remark")
    public String remark;
    @SerializedName("fileUrl")
    public String fileUrl;
}
