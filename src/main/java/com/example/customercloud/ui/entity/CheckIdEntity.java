/*
 * Carries an audit status number and a completeInformation flag; Gson leaves them at 0 and false
 * when their keys are absent.
 */
package com.example.customercloud.ui.entity;

import com.google.gson.annotations.SerializedName;

public class CheckIdEntity {
    /**
     * auditStatus : 0
     * completeInformation : false
     */

    @SerializedName("auditStatus")
    public int auditStatus;
    @SerializedName("completeInformation")
    public boolean completeInformation;
}
