/*
 * Carries a single employee id, which Gson writes under the key "employeeId".
 */
package com.example.customercloud.ui.entity.body;

import com.google.gson.annotations.SerializedName;

public class DeleteEmployeeBody {

    @SerializedName("employeeId")
    public String employeeId;
}
