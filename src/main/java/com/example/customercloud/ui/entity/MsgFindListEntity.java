/*
 * Maps a JSON response whose data is a top-level array of message records, each carrying ids, a
 * business number, content, a type and a read state.
 */
package com.example.customercloud.ui.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MsgFindListEntity {

    @SerializedName("code")
    public int code;
    @SerializedName("message")
    public String message;
    @SerializedName("data")
    public List<DataDTO> data;

    public static class DataDTO {
        @SerializedName("bussId")
        public int bussId;
        @SerializedName("bussNum")
        public String bussNum;
        @SerializedName("id")
        public int id;
        @SerializedName("instructWay")
        public int instructWay;
        /**
         * Held as a String, not a boolean, and isReadName comes from its own key rather than being
         * computed from it.
         */
        @SerializedName("isRead")
        public String isRead;
        @SerializedName("isReadName")
        public String isReadName;
        @SerializedName("messageContent")
        public String messageContent;
        @SerializedName("messageId")
        public int messageId;
        @SerializedName("messageType")
        public String messageType;
        @SerializedName("tentId")
        public String tentId;
        @SerializedName("userId")
        public String userId;
    }
}
