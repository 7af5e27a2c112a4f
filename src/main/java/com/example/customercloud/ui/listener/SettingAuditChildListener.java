package com.example.customercloud.ui.listener;

public interface SettingAuditChildListener {

    /**
     * The isShow flag tells the receiver whether to show its content.
     */
    void SettingAuditListener(boolean isShow);
}
