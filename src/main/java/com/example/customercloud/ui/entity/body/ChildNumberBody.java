/*
 * Holds a sub-account request: id, name, phone, a list of view strings, and per-check entries that
 * each pair one instructCheckId with the enterprise ids it covers, all written under the
 * Gson-annotated keys.
 */
package com.example.customercloud.ui.entity.body;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChildNumberBody {

    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;
    @SerializedName("phone")
    public String phone;
    @SerializedName("views")
    public List<String> views;
    @SerializedName("instructCheckPos")
    public List<InstructCheckPosDTO> instructCheckPos;

    public static class InstructCheckPosDTO {

        @SerializedName("instructCheckId")
        public String instructCheckId;
        @SerializedName("enterpriseIds")
        public List<String> enterpriseIds;
    }
}
