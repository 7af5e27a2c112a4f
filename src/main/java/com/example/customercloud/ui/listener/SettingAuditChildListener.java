package com.example.customercloud.ui.listener;

public interface SettingAuditChildListener {

    /**
     * The click flag is true for a user tap and false for a select-all bind.
     */
    void SettingAuditListener(boolean click);
}
