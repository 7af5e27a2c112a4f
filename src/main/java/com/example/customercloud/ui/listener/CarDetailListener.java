package com.example.customercloud.ui.listener;

public interface CarDetailListener {

    /**
     * Receives the task log id as a single string.
     */
    void CarDetailClick(String taskLogId);
}
