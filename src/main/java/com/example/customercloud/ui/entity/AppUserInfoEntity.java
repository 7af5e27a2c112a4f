/*
 * Models the user-info response that Gson reads: a code and message around a DataDTO holding the
 * user's identity fields and three menu-like trees. Each tree is built from its own nested
 * classes, so classes named ChildrenDTO under different parents are distinct types with different
 * fields and cannot be swapped for one another. Gson fills the fields by reflection through the
 * @SerializedName keys. A missing key leaves a field at 0, false or null, and a JSON value whose
 * type does not fit the field, such as non-numeric text for an int, makes parsing fail.
 */
package com.example.customercloud.ui.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AppUserInfoEntity {

    /**
     * Status code of the response; as an int, a missing key reads as 0 rather than null.
     */
    @SerializedName("code")
    public int code;
    /**
     * Null when the response has no data key or sends JSON null, so callers must check it before
     * reading any user field.
     */
    @SerializedName("data")
    public DataDTO data;
    @SerializedName("message")
    public String message;

    public static class DataDTO {

        @SerializedName("id")
        public String id;
        /**
         * Declared as Object, so Gson stores whatever JSON arrives: a String, a Double for any
         * number, a Boolean, a map or a list; callers must test the runtime type before casting.
         */
        @SerializedName("gender")
        public Object gender;
        @SerializedName("idCard")
        public String idCard;
        @SerializedName("username")
        public String username;
        @SerializedName("phone")
        public String phone;
        /**
         * Kept as a String, unlike the int ids of the menu nodes below.
         */
        @SerializedName("enterpriseId")
        public String enterpriseId;
        //业务审批
        @SerializedName("accViewVos")
        public List<AccViewVosDTO> accViewVos;
        //权限
        @SerializedName("setAuthVosList")
        public List<SetAuthVosListDTO> setAuthVosList;
        //验车审批权限
        @SerializedName("instructCheckVos")
        public List<InstructCheckVosDTO> instructCheckVos;
        @SerializedName("enterpriseName")
        public String enterpriseName;
        /**
         * An int, so a missing key cannot be told apart from an explicit 0.
         */
        @SerializedName("relationType")
        public int relationType;

        /**
         * One permission node; its children list holds ChildrenDTO nodes, which nest to any depth
         * because ChildrenDTO refers to itself.
         */
        public static class SetAuthVosListDTO {

            @SerializedName("id")
            public int id;
            @SerializedName("menuId")
            public int menuId;
            @SerializedName("name")
            public String name;
            @SerializedName("parentId")
            public int parentId;
            /**
             * Read as a JSON boolean here, whereas BrandEntity and CarEntity read isDelete as an
             * int.
             */
            @SerializedName("isDelete")
            public boolean isDelete;
            /**
             * A long here, while BrandEntity and CarEntity keep their timestamps as Strings.
             */
            @SerializedName("createTime")
            public long createTime;
            @SerializedName("modifyTime")
            public long modifyTime;
            @SerializedName("type")
            public String type;
            @SerializedName("children")
            public List<ChildrenDTO> children;

            /**
             * Adds a tag that the parent node lacks; its own children list is of the same type, so
             * the tree is walked recursively and any level may be null or empty.
             */
            public static class ChildrenDTO {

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
                @SerializedName("isDelete")
                public boolean isDelete;
                @SerializedName("createTime")
                public long createTime;
                @SerializedName("modifyTime")
                public long modifyTime;
                @SerializedName("type")
                public String type;
                @SerializedName("children")
                public List<ChildrenDTO> children;

            }
        }

        /**
         * Top node of the inspection-approval tree; unlike the permission tree it carries a code
         * and tag, and its children use the ChildrenDTO nested inside it, not the one under
         * SetAuthVosListDTO.
         */
        public static class InstructCheckVosDTO {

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
            @SerializedName("isDelete")
            public boolean isDelete;
            @SerializedName("createTime")
            public long createTime;
            @SerializedName("modifyTime")
            public long modifyTime;
            @SerializedName("type")
            public String type;
            @SerializedName("code")
            public String code;
            @SerializedName("children")
            public List<ChildrenDTO> children;

            /**
             * Recursive child node; besides deeper children it may list enterprises through
             * enterpriseList, which stays null when the key is absent.
             */
            public static class ChildrenDTO {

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
                @SerializedName("isDelete")
                public boolean isDelete;
                @SerializedName("createTime")
                public long createTime;
                @SerializedName("modifyTime")
                public long modifyTime;
                @SerializedName("type")
                public String type;
                @SerializedName("code")
                public String code;
                @SerializedName("children")
                public List<ChildrenDTO> children;
                @SerializedName("enterpriseList")
                public List<EnterpriseListDTO> enterpriseList;

                /**
                 * Pairs an enterprise id, kept as a String, with its name for one child node.
                 */
                public static class EnterpriseListDTO {

                    @SerializedName("checkEnterpriseId")
                    public String checkEnterpriseId;
                    @SerializedName("enterpriseName")
                    public String enterpriseName;
                }
            }
        }

        /**
         * Top node of the business-approval tree, which is fixed at three levels: AccViewVosDTO,
         * then ChildrenDTO, then ChildrenDTOS, whose own children are untyped.
         */
        public static class AccViewVosDTO {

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
            @SerializedName("children")
            public List<ChildrenDTO> children;

            public static class ChildrenDTO {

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
                /**
                 * Holds the third level, typed ChildrenDTOS rather than ChildrenDTO, so this class
                 * does not recurse into itself.
                 */
                @SerializedName("children")
                public List<ChildrenDTOS> children;

                public static class ChildrenDTOS {

                    /**
                     * The third level keys id as a String while the levels above use int; a JSON
                     * number is still accepted, as Gson reads it into the String as its literal
                     * text, for example 148 becomes "148".
                     */
                    @SerializedName("id")
                    public String id;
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
                    /**
                     * Untyped, so Gson builds any entries as plain maps, lists, Strings, Doubles
                     * or Booleans rather than DTO objects.
                     */
                    @SerializedName("children")
                    public List<?> children;

                }
            }
        }
    }

}
