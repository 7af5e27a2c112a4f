package com.example.customercloud.ui.listener;

public interface WareHouseLeftListener {

    /**
     * Passes the letter-group position and the warehouse name of the tapped entry.
     */
    void lfetListener(int letterPosition, String name);
}
