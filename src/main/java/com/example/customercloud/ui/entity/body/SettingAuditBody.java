/*
 * Ties one enterprise id to a list of check ids, which Gson writes as JSON numbers rather than
 * strings.
 */
package com.example.customercloud.ui.entity.body;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SettingAuditBody {

    @SerializedName("enterpriseId")
    public String enterpriseId;
    @SerializedName("instructCheckIds")
    public List<Integer> instructCheckIds;

}
