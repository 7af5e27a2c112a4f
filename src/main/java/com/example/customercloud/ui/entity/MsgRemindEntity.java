/*
 * Maps a JSON response whose data is a top-level array of entries, each with a string code, an id,
 * a name and an isPull value.
 */
package com.example.customercloud.ui.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MsgRemindEntity {

    @SerializedName("code")
    public int code;
    @SerializedName("message")
    public String message;
    @SerializedName("data")
    public List<DataDTO> data;

    public static class DataDTO {
        @SerializedName("code")
        public String code;
        @SerializedName("id")
        public int id;
        /**
         * A String, not a boolean, so checks against it must compare text.
         */
        @SerializedName("isPull")
        public String isPull;
        @SerializedName("name")
        public String name;
    }
}
