package com.example.customercloud.ui.listener;

/*
    入库提醒消息列表
 */
public interface MsgRemindListener {

    /**
     * Only the id of the reminder is passed.
     */
    void msgRemindListener(int id);
}
