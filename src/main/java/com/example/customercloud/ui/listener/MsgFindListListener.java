package com.example.customercloud.ui.listener;

/*
    找车消息列表
 */
public interface MsgFindListListener {

    /**
     * carSpotUrl is an int despite its name, and piCiId is an int as well.
     */
    void clickListener(String type, int carSpotUrl, int piCiId);
}
