/*
 * Maps a JSON response whose data is a top-level array of menu nodes nested three levels deep:
 * DataDTO, then ChildrenDTO, then ChildrenDTOS. Each level repeats the id, menuId, name, parentId
 * and type fields, and the inner two also add tag. Gson fills each level by key name, and missing
 * keys leave null or 0.
 */
package com.example.customercloud.ui.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SelectFunctionEntity {

    @SerializedName("code")
    public int code;
    @SerializedName("message")
    public String message;
    @SerializedName("data")
    public List<DataDTO> data;

    public static class DataDTO {
        @SerializedName("children")
        public List<ChildrenDTO> children;
        @SerializedName("id")
        public int id;
        @SerializedName("menuId")
        public int menuId;
        @SerializedName("name")
        public String name;
        @SerializedName("parentId")
        public int parentId;
        @SerializedName("type")
        public String type;

        public static class ChildrenDTO {
            /**
             * Third level, held in a separate class from ChildrenDTO.
             */
            @SerializedName("children")
            public List<ChildrenDTOS> children;
            @SerializedName("id")
            public int id;
            @SerializedName("menuId")
            public int menuId;
            @SerializedName("name")
            public String name;
            @SerializedName("parentId")
            public int parentId;
            @SerializedName("tag")
            public String tag;
            @SerializedName("type")
            public String type;

            public static class ChildrenDTOS {
                /**
                 * Has no element type, so Gson reads any deeper nodes as generic maps, lists,
                 * strings or numbers rather than typed objects.
                 */
                @SerializedName("children")
                public List<?> children;
                @SerializedName("id")
                public int id;
                @SerializedName("menuId")
                public int menuId;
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
