/*
 * Gson target for the token response: only access_token and token_type are read, and other fields
 * are ignored.
 */
package com.example.customercloud.ui.entity;

import com.google.gson.annotations.SerializedName;

/**
 * oauth/token 返回的令牌
 */
public class LoginEntity {
    @SerializedName("access_token")
    public String accessToken;
    @SerializedName("token_type")
    public String tokenType;
}
