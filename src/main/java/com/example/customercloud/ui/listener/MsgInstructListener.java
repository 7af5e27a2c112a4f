package com.example.customercloud.ui.listener;

/*
    作业指令
 */
public interface MsgInstructListener {

    /**
     * Passes the message id together with its instruct way.
     */
    void MsgListener(int messageId,int instructWay);
}
