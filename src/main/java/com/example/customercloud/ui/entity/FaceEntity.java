/*
 * Maps a JSON response whose data object carries string values such as appid, faceId, nonce,
 * orderNo and sign, plus a success flag, under an outer code and message.
 */
package com.example.customercloud.ui.entity;

import com.google.gson.annotations.SerializedName;

public class FaceEntity {

    @SerializedName("code")
    public int code;
    @SerializedName("data")
    public DataDTO data;
    @SerializedName("message")
    public String message;

    public static class DataDTO {
        @SerializedName("appid")
        public String appid;
        @SerializedName("bizSeqNo")
        public String bizSeqNo;
        @SerializedName("faceId")
        public String faceId;
        @SerializedName("license")
        public String license;
        @SerializedName("nonce")
        public String nonce;
        @SerializedName("orderNo")
        public String orderNo;
        @SerializedName("sign")
        public String sign;
        /**
         * Read apart from the outer code, and false when the key is absent.
         */
        @SerializedName("success")
        public boolean success;
        @SerializedName("transactionTime")
        public String transactionTime;
        @SerializedName("userId")
        public String userId;
    }
}
