/*
 * Maps a JSON response whose data object holds a page of organisation records with contact,
 * registration and status fields. Gson descends from the outer class through DataDTO into
 * ResultDTO by key name, and missing keys leave null, 0 or false.
 */
package com.example.customercloud.ui.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SelectEnterpriseEntity {

    @SerializedName("code")
    public int code;
    @SerializedName("data")
    public DataDTO data;
    @SerializedName("message")
    public String message;

    public static class DataDTO {
        @SerializedName("result")
        public List<ResultDTO> result;
        /**
         * Comes from its own key, not from the result list, so it can differ from result.size().
         */
        @SerializedName("total")
        public int total;

        public static class ResultDTO {
            @SerializedName("address")
            public String address;
            /**
             * An int, so Gson needs a numeric JSON value here.
             */
            @SerializedName("auditStatus")
            public int auditStatus;
            @SerializedName("contactName")
            public String contactName;
            @SerializedName("contactPhone")
            public String contactPhone;
            /**
             * createTime and lastModifyTime are kept as raw Strings; nothing here parses them.
             */
            @SerializedName("createTime")
            public String createTime;
            @SerializedName("customsRegisterCode")
            public String customsRegisterCode;
            /**
             * A boolean, so a missing key reads as false.
             */
            @SerializedName("deleted")
            public boolean deleted;
            /**
             * A String here, so numeric and text ids are both kept as text.
             */
            @SerializedName("id")
            public String id;
            @SerializedName("introduction")
            public String introduction;
            @SerializedName("lastModifyTime")
            public String lastModifyTime;
            @SerializedName("legalPerson")
            public String legalPerson;
            @SerializedName("legalPersonCardNumber")
            public String legalPersonCardNumber;
            @SerializedName("name")
            public String name;
            @SerializedName("roleId")
            public String roleId;
            @SerializedName("shorthand")
            public String shorthand;
            /**
             * Read as an int; a non-numeric JSON value makes Gson throw.
             */
            @SerializedName("type")
            public int type;
            @SerializedName("unifiedSocialCode")
            public String unifiedSocialCode;
            @SerializedName("userId")
            public String userId;
        }
    }
}
