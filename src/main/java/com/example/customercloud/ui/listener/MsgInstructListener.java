package com.example.customercloud.ui.listener;

/*
    作业指令
 */
public interface MsgInstructListener {

    /**
     * Passes the instruction order id together with its status.
     */
    void MsgListener(int orderId,int status);
}
