/*
 * Models a response whose data is a list of enterprises, each a String id and a name, wrapped with
 * a code and message and bound by Gson through @SerializedName.
 */
package com.example.customercloud.ui.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EnterpriseInfoByphoneEntity {

    @SerializedName("code")
    public int code;
    @SerializedName("message")
    public String message;
    /**
     * Null when the key is absent, empty when no enterprise matches.
     */
    @SerializedName("data")
    public List<DataDTO> data;

    public static class DataDTO {

        @SerializedName("id")
        public String id;
        @SerializedName("name")
        public String name;
    }
}
