package com.example.customercloud.ui.entity;

import com.google.gson.annotations.SerializedName;

public class PicUrl {
    // Static, so the value is shared by every instance
    @SerializedName("pic")
    public static String pic;

    public String getPic() {
        return pic;
    }

    /**
     * Replaces the shared value that every instance's getPic returns.
     */
    public void setPic(String pic) {
        PicUrl.pic = pic;
    }
}
