package com.example.customercloud.ui.listener;

/*
    指令执行审核
 */
public interface InstruAuditexe {

    /**
     * Carries the task id, exec type and row position for one review action.
     */
    void doExe(String taskId, String execType, int position);
}
