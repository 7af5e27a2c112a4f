/*
 * Maps a JSON response whose data object holds a page of records, each with contact fields, a
 * status pair, a type pair and a list of related cars. Gson walks from the outer class into
 * DataDTO, ResultDTO and InstructCarVosDTO by key name. Missing keys leave null, 0 or false.
 */
package com.example.customercloud.ui.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InstructListEntity {

    @SerializedName("code")
    public int code;
    @SerializedName("data")
    public DataDTO data;
    @SerializedName("message")
    public String message;

    public static class DataDTO {
        @SerializedName("result")
        public List<ResultDTO> result;
        @SerializedName("total")
        public int total;

        public static class ResultDTO {
            @SerializedName("createTime")
            public long createTime;
            @SerializedName("expectBackTime")
            public long expectBackTime;
            @SerializedName("failReason")
            public String failReason;
            @SerializedName("id")
            public int id;
            @SerializedName("idCard")
            public String idCard;
            @SerializedName("instructCarVos")
            public List<InstructCarVosDTO> instructCarVos;
            @SerializedName("isDelete")
            public boolean isDelete;
            @SerializedName("modifyTime")
            public String modifyTime;
            @SerializedName("name")
            public String name;
            @SerializedName("phone")
            public String phone;
            @SerializedName("remark")
            public String remark;
            @SerializedName("startUserId")
            public String startUserId;
            @SerializedName("status")
            public String status;
            @SerializedName("statusName")
            public String statusName;
            @SerializedName("type")
            public String type;
            @SerializedName("typeName")
            public String typeName;

            public static class InstructCarVosDTO {
                @SerializedName("areaName")
                public String areaName;
                @SerializedName("brand")
                public String brand;
                @SerializedName("carNum")
                public String carNum;
                @SerializedName("id")
                public int id;
                @SerializedName("libraryName")
                public String libraryName;
                @SerializedName("model")
                public String model;
                @SerializedName("warehouseName")
                public String warehouseName;
                @SerializedName("warehouseType")
                public String warehouseType;
            }
        }
    }
}
