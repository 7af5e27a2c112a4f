package com.example.customercloud.ui.listener;

/*
    指令执行审核
 */
public interface InstruAuditexe {

    /**
     * Carries the order id, code and chosen status for one review action.
     */
    void doExe(String orderid, String code, int status);
}
