/*
 * Maps a JSON response whose data object holds a list of named results, each with a tree of nodes
 * under setAuthVosList. Gson fills the outer class, then DataDTO, ResultDTO, SetAuthVosListDTO and
 * the self-nesting ChildrenDTO, matching each field to its @SerializedName key. Any key missing
 * from the JSON leaves its field at the Java default: null for strings and lists, 0 for numbers,
 * false for booleans.
 */
package com.example.customercloud.ui.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EnterpriseListEntity {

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
            @SerializedName("id")
            public String id;
            @SerializedName("name")
            public String name;
            @SerializedName("setAuthVosList")
            public List<SetAuthVosListDTO> setAuthVosList;

            public static class SetAuthVosListDTO {
                @SerializedName("children")
                public List<ChildrenDTO> children;
                @SerializedName("createTime")
                public long createTime;
                @SerializedName("id")
                public int id;
                @SerializedName("isDelete")
                public boolean isDelete;
                @SerializedName("menuId")
                public int menuId;
                @SerializedName("modifyTime")
                public long modifyTime;
                @SerializedName("name")
                public String name;
                @SerializedName("parentId")
                public int parentId;
                @SerializedName("type")
                public String type;

                public static class ChildrenDTO {
                    @SerializedName("children")
                    public List<ChildrenDTO> children;
                    @SerializedName("createTime")
                    public long createTime;
                    @SerializedName("id")
                    public int id;
                    @SerializedName("isDelete")
                    public boolean isDelete;
                    @SerializedName("menuId")
                    public int menuId;
                    @SerializedName("modifyTime")
                    public long modifyTime;
                    @SerializedName("name")
                    public String name;
                    @SerializedName("parentId")
                    public int parentId;
                    @SerializedName("tag")
                    public String tag;
                    @SerializedName("type")
                    public String type;

                }
            }
        }
    }
}
