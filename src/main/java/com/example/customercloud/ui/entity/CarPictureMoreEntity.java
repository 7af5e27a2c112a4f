/*
 * Models a response whose data entries pair a key with a ValueDTO carrying mileage, key counts,
 * remarks, pictures and a checklist tree. The checklist has three typed levels, CheckWebVoListDTO,
 * ChildDTO and ChildDTOS, and because ChildDTOS points back to ChildDTO, the tree below the first
 * level alternates between the two and can nest to any depth. Gson fills every level through the
 * @SerializedName keys.
 */
package com.example.customercloud.ui.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 照片 集合  里程  损况信息
 */
public class CarPictureMoreEntity {

    @SerializedName("code")
    public int code;
    @SerializedName("message")
    public String message;
    @SerializedName("data")
    public List<DataDTO> data;

    public static class DataDTO {

        @SerializedName("key")
        public String key;
        /**
         * Null when an entry has no value, so every read through it needs a null check.
         */
        @SerializedName("value")
        public ValueDTO value;

        public static class ValueDTO {

            /**
             * An int; a missing key reads as 0.
             */
            @SerializedName("taskLogId")
            public int taskLogId;
            @SerializedName("remark")
            public String remark;
            @SerializedName("remarkPic")
            public String remarkPic;
            /**
             * An int here, so a fractional JSON number such as 12.5 fails to parse, while
             * CarEntity reads mileage as a double.
             */
            @SerializedName("mileage")
            public int mileage;
            /**
             * Text sent beside mileage; nothing here converts between units.
             */
            @SerializedName("mileageUnit")
            public String mileageUnit;
            /**
             * The electronic and mechanical key counts both default to 0 when absent.
             */
            @SerializedName("electronicKeyNum")
            public int electronicKeyNum;
            @SerializedName("mechanicalKeyNum")
            public int mechanicalKeyNum;
            /**
             * Strings as sent; null when the key is absent.
             */
            @SerializedName("pictureList")
            public List<String> pictureList;
            @SerializedName("checkWebVoList")
            public List<CheckWebVoListDTO> checkWebVoList;

            /**
             * Top checklist node; the sample shows type BATCH here and STEP on its children.
             */
            public static class CheckWebVoListDTO {
                /**
                 * name : 检查内容
                 * type : BATCH
                 * id : 1
                 * parentId : 0
                 * code : 先
                 * checked :
                 * num :
                 * child : [{"name":"按顶使","type":"STEP","id":2,"parentId":1,"code":"account-book","checked":"","num":"","isInjury":0,"child":[]},{"name":"放回","type":"STEP","id":3,"parentId":1,"code":"","checked":"","num":"","isInjury":0,"child":[]}]
                 */

                @SerializedName("name")
                public String name;
                @SerializedName("type")
                public String type;
                @SerializedName("id")
                public int id;
                @SerializedName("parentId")
                public int parentId;
                @SerializedName("code")
                public String code;
                /**
                 * checked and num are Strings, empty in the sample, so an empty string and a
                 * missing key (null) are distinct states.
                 */
                @SerializedName("checked")
                public String checked;
                @SerializedName("num")
                public String num;
                @SerializedName("child")
                public List<ChildDTO> child;

                /**
                 * Second level; adds isInjury over the top node and holds ChildDTOS children.
                 */
                public static class ChildDTO {
                    /**
                     * name : 按顶使
                     * type : STEP
                     * id : 2
                     * parentId : 1
                     * code : account-book
                     * checked :
                     * num :
                     * isInjury : 0
                     * child : []
                     */

                    @SerializedName("name")
                    public String name;
                    @SerializedName("type")
                    public String type;
                    @SerializedName("id")
                    public int id;
                    @SerializedName("parentId")
                    public int parentId;
                    @SerializedName("code")
                    public String code;
                    @SerializedName("checked")
                    public String checked;
                    @SerializedName("num")
                    public String num;
                    /**
                     * An int flag, 0 in the sample and 0 when absent.
                     */
                    @SerializedName("isInjury")
                    public int isInjury;
                    @SerializedName("child")
                    public List<ChildDTOS> child;

                    /**
                     * Third level; the same fields as ChildDTO plus picUrl, and its child list
                     * goes back to ChildDTO, so a depth-first walk must handle both classes in
                     * turn.
                     */
                    public static class ChildDTOS {
                        /**
                         * name : 按顶使
                         * type : STEP
                         * id : 2
                         * parentId : 1
                         * code : account-book
                         * checked :
                         * num :
                         * isInjury : 0
                         * child : []
                         */

                        @SerializedName("name")
                        public String name;
                        @SerializedName("type")
                        public String type;
                        @SerializedName("id")
                        public int id;
                        @SerializedName("parentId")
                        public int parentId;
                        @SerializedName("code")
                        public String code;
                        @SerializedName("checked")
                        public String checked;
                        @SerializedName("num")
                        public String num;
                        /**
                         * Present only on this level; ChildDTO has no picture field.
                         */
                        @SerializedName("picUrl")
                        public String picUrl;
                        @SerializedName("isInjury")
                        public int isInjury;
                        @SerializedName("child")
                        public List<ChildDTO> child;
                    }
                }
            }
        }
    }
}
