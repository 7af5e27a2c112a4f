/*
 * Gathers the fields of an order request, including person details, an expected return time, a
 * file URL and a remark, plus a list of car entries.
 */
package com.example.customercloud.ui.entity.body;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GiveOrderBody {

    @SerializedName("expectBackTime")
    public String expectBackTime;
    @SerializedName("fileUrl")
    public String fileUrl;
    @SerializedName("idCard")
    public String idCard;
    @SerializedName("name")
    public String name;
    @SerializedName("phone")
    public String phone;
    @SerializedName("remark")
    public String remark;
    @SerializedName("type")
    public String type;
    @SerializedName("instructCarFos")
    public List<InstructCarFosDTO> instructCarFos;

    /**
     * Wraps one car id so that the list serializes as an array of objects with a "carId" key
     * rather than as bare strings.
     */
    public static class InstructCarFosDTO {

       public void setCarId(String carId) {
         this.carId = carId;
        }

        @SerializedName("carId")
        public String carId;


    }
}
