/*
 * Holds one image address read from the JSON key pic, with a plain getter and setter.
 */
package com.example.customercloud.ui.entity;

import com.google.gson.annotations.SerializedName;

public class PicUrl {
    @SerializedName("pic")
    public String pic;

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }
}
