package com.example.customercloud.ui.listener;

public interface WareHouseLeftListener {

    /**
     * Passes the tenant id and name of the tapped entry.
     */
    void lfetListener(int tenetId, String name);
}
