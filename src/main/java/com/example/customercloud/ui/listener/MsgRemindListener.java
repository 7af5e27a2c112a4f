package com.example.customercloud.ui.listener;

/*
    入库提醒消息列表
 */
public interface MsgRemindListener {

    /**
     * Only the order id of the reminder is passed.
     */
    void msgRemindListener(int orderId);
}
