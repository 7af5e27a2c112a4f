/*
 * Wraps a single phone number under the JSON key "phone"; PersonalFragment sends it when changing
 * the phone.
 */
package com.example.customercloud.ui.entity.body;

import com.google.gson.annotations.SerializedName;

public class PhoneBody {

    @SerializedName("phone")
    public String phone;
}
