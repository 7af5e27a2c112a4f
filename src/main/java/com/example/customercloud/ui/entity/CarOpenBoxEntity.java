/*
 * Holds an unboxing-check record: a time string and a list of ImagesDTO entries, each with its own
 * time, id, single pic and an untyped pics list.
 */
package com.example.customercloud.ui.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 验车拆箱对象
 */
public class CarOpenBoxEntity {

    @SerializedName("time")
    public String time;
    @SerializedName("images")
    public List<ImagesDTO> images;

    public static class ImagesDTO {

        @SerializedName("time")
        public String time;
        @SerializedName("id")
        public int id;
        @SerializedName("pic")
        public String pic;
        /**
         * Untyped, so Gson fills it with plain Strings, Doubles, maps or lists.
         */
        @SerializedName("pics")
        public List<?> pics;
    }
}
