/*
 * Models one page of brand records returned as JSON: paging counters and a status sit beside a
 * data list of DataDTO entries, each an id and a name with a delete flag and two timestamps. Gson
 * fills every field by its @SerializedName key, and the class comment below shows a sample payload
 * of this shape.
 */
package com.example.customercloud.ui.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BrandEntity {
    /**
     * code : 1
     * current : 1
     * pageSize : 30
     * total : 4755
     * message : 成功
     * data : [{"id":1838,"name":"GITER","isDelete":0,"createTime":"2022-05-05 08:54:00","modifyTime":"2022-05-05 08:54:00"},{"id":1826,"name":"奥古斯塔(AGUSTA)","isDelete":0,"createTime":"2022-05-05 08:53:52","modifyTime":"2022-05-05 08:53:52"},{"id":2173,"name":"阿布(Abu)","isDelete":0,"createTime":"2022-05-05 08:55:59","modifyTime":"2022-05-05 08:55:59"},{"id":5496,"name":"AG Adriano Goldschmied","isDelete":0,"createTime":"2022-05-05 08:54:21","modifyTime":"2022-05-05 08:54:21"},{"id":3209,"name":"ANA(全日空)","isDelete":0,"createTime":"2022-05-05 08:54:03","modifyTime":"2022-05-05 08:54:03"},{"id":13564,"name":"ATEEZ","isDelete":0,"createTime":"2022-05-05 08:56:22","modifyTime":"2022-05-05 08:56:22"},{"id":262,"name":"AVANTIME(阿凡提)","isDelete":0,"createTime":"2022-05-05 08:56:30","modifyTime":"2022-05-05 08:56:30"},{"id":1978,"name":"Apotheke(阿波特克)","isDelete":0,"createTime":"2022-05-05 08:54:10","modifyTime":"2022-05-05 08:54:10"},{"id":165,"name":"安娜瑞(Annayake)","isDelete":0,"createTime":"2022-05-05 08:56:03","modifyTime":"2022-05-05 08:56:03"},{"id":4434,"name":"AndreaIncontri(安德烈英肯迪)","isDelete":0,"createTime":"2022-05-05 08:57:25","modifyTime":"2022-05-05 08:57:25"},{"id":5488,"name":"AppleDaily(苹果日报)","isDelete":0,"createTime":"2022-05-05 08:55:04","modifyTime":"2022-05-05 08:55:04"},{"id":5299,"name":"奥古斯(AUOGOOSI)","isDelete":0,"createTime":"2022-05-05 08:55:52","modifyTime":"2022-05-05 08:55:52"},{"id":1135,"name":"Altiano(奥尔提亚美尼亚)","isDelete":0,"createTime":"2022-05-05 08:54:26","modifyTime":"2022-05-05 08:54:26"}]
     */

    @SerializedName("code")
    public int code;
    /**
     * Page number of this response; 1 in the sample.
     */
    @SerializedName("current")
    public int current;
    /**
     * Size of a page; data may hold fewer entries, as the sample, with pageSize 30, lists 13.
     */
    @SerializedName("pageSize")
    public int pageSize;
    /**
     * Read independently of data, so nothing here ties it to data.size(); if it counts every
     * record, the sample's 4755 at pageSize 30 spans 159 pages, since 4755 / 30 = 158.5 rounds up.
     */
    @SerializedName("total")
    public int total;
    @SerializedName("message")
    public String message;
    /**
     * Null when the key is missing, empty when the page has no brands.
     */
    @SerializedName("data")
    public List<DataDTO> data;

    public static class DataDTO {
        /**
         * id : 1838
         * name : GITER
         * isDelete : 0
         * createTime : 2022-05-05 08:54:00
         * modifyTime : 2022-05-05 08:54:00
         */

        @SerializedName("id")
        public int id;
        @SerializedName("name")
        public String name;
        /**
         * An int flag here, 0 in every sample entry, unlike the boolean isDelete of
         * AppUserInfoEntity and CheckListEntity.
         */
        @SerializedName("isDelete")
        public int isDelete;
        /**
         * Kept as text in the form the sample shows, so any date arithmetic needs parsing first;
         * modifyTime below is the same.
         */
        @SerializedName("createTime")
        public String createTime;
        @SerializedName("modifyTime")
        public String modifyTime;
    }
}
