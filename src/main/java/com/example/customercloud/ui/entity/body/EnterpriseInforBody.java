/*
 * Pairs a phone with the unShowLoading flag; the flag is a primitive, so it stays false unless
 * set.
 */
package com.example.customercloud.ui.entity.body;

import com.google.gson.annotations.SerializedName;

public class EnterpriseInforBody {

    @SerializedName("phone")
    public String phone;
    @SerializedName("unShowLoading")
    public boolean unShowLoading;
}
