/*
 * Models a paged list of approval records: data holds a total and a result list of ResultDTO
 * entries. Each entry has status codes with their display names, the applicant's details and a
 * list of linked vehicles in InstructCarVosDTO. Gson binds every field by its @SerializedName key.
 */
package com.example.customercloud.ui.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CheckListEntity {

    @SerializedName("data")
    public DataDTO data;
    @SerializedName("code")
    public int code;
    @SerializedName("message")
    public String message;

    public static class DataDTO {

        @SerializedName("total")
        public int total;
        @SerializedName("result")
        public List<ResultDTO> result;

        public static class ResultDTO {

            @SerializedName("startUserId")
            public String startUserId;
            @SerializedName("startUserName")
            public String startUserName;
            /**
             * status, taskStatus and type each come with a separate display-name field; code and
             * name are read independently.
             */
            @SerializedName("status")
            public String status;
            @SerializedName("statusName")
            public String statusName;
            @SerializedName("taskStatus")
            public String taskStatus;
            @SerializedName("taskStatusName")
            public String taskStatusName;
            @SerializedName("type")
            public String type;
            @SerializedName("typeName")
            public String typeName;
            @SerializedName("remark")
            public String remark;
            @SerializedName("name")
            public String name;
            @SerializedName("idCard")
            public String idCard;
            @SerializedName("phone")
            public String phone;
            @SerializedName("id")
            public int id;
            /**
             * Declared as Object, as are the two instruct times and fileUrl, so Gson stores
             * whatever JSON type arrives, a String, a Double for numbers, or a map, and callers
             * must check the type before use.
             */
            @SerializedName("expectBackTime")
            public Object expectBackTime;
            @SerializedName("instructEndTime")
            public Object instructEndTime;
            @SerializedName("instructStartTime")
            public Object instructStartTime;
            @SerializedName("fileUrl")
            public Object fileUrl;
            /**
             * A long, while modifyTime beside it is a String, so the two cannot be compared
             * without converting one.
             */
            @SerializedName("createTime")
            public long createTime;
            @SerializedName("modifyTime")
            public String modifyTime;
            /**
             * Read as a JSON boolean here.
             */
            @SerializedName("isDelete")
            public boolean isDelete;
            @SerializedName("taskId")
            public String taskId;
            /**
             * Null when the key is absent.
             */
            @SerializedName("failReason")
            public String failReason;
            /**
             * Null if absent, empty if no vehicles are linked.
             */
            @SerializedName("instructCarVos")
            public List<InstructCarVosDTO> instructCarVos;

            /**
             * One linked vehicle, a subset of CarEntity.ResultDTO's fields under the same keys.
             */
            public static class InstructCarVosDTO {
                /**
                 * id : 1
                 * carNum : 20220508007
                 * model : 2021款
                 * brand : 江铃
                 * areaName : 北海
                 * libraryName : 大世界基尼斯
                 * warehouseName : 出口仓
                 */

                @SerializedName("id")
                public int id;
                @SerializedName("carNum")
                public String carNum;
                @SerializedName("model")
                public String model;
                @SerializedName("brand")
                public String brand;
                @SerializedName("areaName")
                public String areaName;
                @SerializedName("libraryName")
                public String libraryName;
                @SerializedName("warehouseName")
                public String warehouseName;
            }
        }
    }
}
