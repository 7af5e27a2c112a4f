/*
 * Models a paged employee list: data holds a total and a result list, and each employee carries an
 * inspection-approval tree, instructCheckVos, and an approval-menu tree, accViewVos. The two trees
 * reuse class names such as ChildrenDTO and EnterpriseListDTO at different levels, but each nested
 * class is its own type with its own field types. As a result, an enterprise entry at the top
 * level holds checkEnterpriseId as an int, while one under a child holds it as a String. Gson
 * binds every field by @SerializedName, and missing keys leave fields at 0, false or null.
 */
package com.example.customercloud.ui.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EmployeeListEntity {

    /**
     * Null when absent; result and every tree below it can also be null, so each level needs a
     * check.
     */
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

            /**
             * The employee id is a String, while the tree nodes use int ids.
             */
            @SerializedName("id")
            public String id;
            @SerializedName("name")
            public String name;
            @SerializedName("phone")
            public String phone;
            //验车审批权限
            @SerializedName("instructCheckVos")
            public List<InstructCheckVosDTO> instructCheckVos;
            /**
             * Typed by this class's own AccViewVosDTO, not the one in AppUserInfoEntity, though
             * their fields are alike.
             */
            @SerializedName("accViewVos")
            public List<AccViewVosDTO> accViewVos;

            /**
             * Top inspection-approval node; it lists enterprises directly and through its
             * children, each list typed by a different EnterpriseListDTO.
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
                /**
                 * A long here, as in the sample below where such values are large integers.
                 */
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
                 * Uses the EnterpriseListDTO declared at this level, with an int
                 * checkEnterpriseId.
                 */
                @SerializedName("enterpriseList")
                public List<EnterpriseListDTO> enterpriseList;

                /**
                 * Second level only: its children list is untyped, so deeper nodes arrive as plain
                 * maps and lists, not DTOs.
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
                    /**
                     * Untyped, so Gson builds plain maps, lists, Strings, Doubles or Booleans for
                     * any entries.
                     */
                    @SerializedName("children")
                    public List<?> children;
                    /**
                     * Uses the EnterpriseListDTO nested inside ChildrenDTO, which adds
                     * enterpriseName and keeps checkEnterpriseId as a String.
                     */
                    @SerializedName("enterpriseList")
                    public List<EnterpriseListDTO> enterpriseList;

                    public static class EnterpriseListDTO {

                        /**
                         * A String here but an int in the outer EnterpriseListDTO, so the same id
                         * read from both lists compares only after converting one side.
                         */
                        @SerializedName("checkEnterpriseId")
                        public String checkEnterpriseId;
                        @SerializedName("enterpriseName")
                        public String enterpriseName;
                        @SerializedName("id")
                        public String id;
                        @SerializedName("isDelete")
                        public boolean isDelete;
                        /**
                         * An int; 0 when absent.
                         */
                        @SerializedName("instructCheckId")
                        public int instructCheckId;
                    }
                }

                /**
                 * Outer enterprise entry; its checkEnterpriseId is an int, so a numeric value such
                 * as 1916, quoted or not, parses, but non-numeric text in that key makes parsing
                 * fail.
                 */
                public static class EnterpriseListDTO {
                    /**
                     * checkEnterpriseId : 1916
                     * id : 99
                     * isDelete : false
                     * instructCheckId : 46
                     */

                    @SerializedName("checkEnterpriseId")
                    public int checkEnterpriseId;
                    /**
                     * The entry's own id is a String while instructCheckId is an int.
                     */
                    @SerializedName("id")
                    public String id;
                    @SerializedName("isDelete")
                    public boolean isDelete;
                    @SerializedName("instructCheckId")
                    public int instructCheckId;
                }
            }

            /**
             * Top approval-menu node; in the sample the node has id 146 and parentId 0, and each
             * child carries parentId 146, pointing back to it.
             */
            public static class AccViewVosDTO {
                /**
                 * children : [{"children":[],"id":148,"isDelete":false,"createTime":1667278374000,"modifyTime":1667278374000,"parentId":146,"name":"审核","tag":"h5:examine:index","type":"1","menuId":232},{"children":[],"id":149,"isDelete":false,"createTime":1667278398000,"modifyTime":1667278398000,"parentId":146,"name":"审核列表","tag":"h5:examine:reviewList","type":"1","menuId":233}]
                 * id : 146
                 * isDelete : false
                 * createTime : 1667278247000
                 * modifyTime : 1667278247000
                 * parentId : 0
                 * name : 出车审批
                 * type : 0
                 * menuId : 230
                 */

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

                /**
                 * Second level, holding tag and ChildrenDTOS children; it declares no isDelete or
                 * time fields even though the sample contains them, so Gson skips those keys.
                 */
                public static class ChildrenDTO {
                    /**
                     * children : []
                     * id : 148
                     * isDelete : false
                     * createTime : 1667278374000
                     * modifyTime : 1667278374000
                     * parentId : 146
                     * name : 审核
                     * tag : h5:examine:index
                     * type : 1
                     * menuId : 232
                     */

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
                     * Typed ChildrenDTOS rather than ChildrenDTO, so every level below this one
                     * shares a single class.
                     */
                    @SerializedName("children")
                    public List<ChildrenDTOS> children;

                    /**
                     * Third level with the same keys as ChildrenDTO, but id is a String, so the
                     * sample id 148 arrives as "148"; its children recurse into this same class to
                     * any depth, unlike AppUserInfoEntity, where the third level stops at an
                     * untyped list.
                     */
                    public static class ChildrenDTOS {
                        /**
                         * children : []
                         * id : 148
                         * isDelete : false
                         * createTime : 1667278374000
                         * modifyTime : 1667278374000
                         * parentId : 146
                         * name : 审核
                         * tag : h5:examine:index
                         * type : 1
                         * menuId : 232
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
                         * Nothing here bounds the depth, so a walk over this list must stop on
                         * null or empty lists.
                         */
                        @SerializedName("children")
                        public List<ChildrenDTOS> children;
                    }
                }
            }
        }
    }
}
