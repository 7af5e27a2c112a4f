/*
 * Models a damage-photo response in which data is a list of key/value entries: each key names a
 * flow step, flowName gives its display name and value holds a task log id with its picture list.
 * Gson binds every field through @SerializedName, as in the sample shown below.
 */
package com.example.customercloud.ui.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 受损情况
 */
public class CarHurtPictureEntity {


    /**
     * code : 1
     * data : [{"key":"homeAppendMileageBefore","value":{"taskLogId":26,"pictureList":["201"]},"flowName":"单边里程前"},{"key":"homeAppendMileageAfter","value":{"taskLogId":27,"pictureList":["301"]},"flowName":"单边里程后"},{"key":"libraryAppendMileageBefore","value":{"taskLogId":28,"pictureList":["401"]},"flowName":"入库里程前"},{"key":"libraryAppendMileageAfter","value":{"taskLogId":29,"pictureList":["501"]},"flowName":"入库里程后"}]
     * message : 成功
     */

    @SerializedName("code")
    public int code;
    @SerializedName("message")
    public String message;
    @SerializedName("data")
    public List<DataDTO> data;

    public static class DataDTO {
        /**
         * key : homeAppendMileageBefore
         * value : {"taskLogId":26,"pictureList":["201"]}
         * flowName : 单边里程前
         */

        @SerializedName("key")
        public String key;
        @SerializedName("flowName")
        public String flowName;
        /**
         * Null when the entry has no value object, so taskLogId and pictureList must be reached
         * through a null check.
         */
        @SerializedName("value")
        public ValueDTO value;

        public static class ValueDTO {
            /**
             * taskLogId : 26
             * pictureList : ["201"]
             */

            @SerializedName("taskLogId")
            public int taskLogId;
            /**
             * Strings as sent, such as "201" in the sample; null if the key is absent.
             */
            @SerializedName("pictureList")
            public List<String> pictureList;
        }
    }
}
