package com.example.customercloud.ui.listener;

/*
    找车消息列表
 */
public interface MsgFindListListener {

    /**
     * messageId and piCiId are both ints.
     */
    void clickListener(String type, int messageId, int piCiId);
}
