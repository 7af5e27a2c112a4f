/*
 * Single-method callback passing one boolean flag, with the same signature as
 * SettingAuditChildListener.
 */
package com.example.customercloud.ui.listener;

public interface SettingAuditListener {

    void SettingAuditListener(boolean click);
}
