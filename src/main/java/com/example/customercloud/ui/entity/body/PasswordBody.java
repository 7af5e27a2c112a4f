/*
 * Holds a password and its confirmation as two separate fields; nothing here checks that they
 * match.
 */
package com.example.customercloud.ui.entity.body;

import com.google.gson.annotations.SerializedName;

public class PasswordBody {

    @SerializedName("confirmPassword")
    public String confirmPassword;
    @SerializedName("password")
    public String password;
}
