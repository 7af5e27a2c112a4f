package com.example.customercloud.ui.listener;

public interface WareHouseRightListener {

    /**
     * Passes the letter position and name for the selected right-hand entry.
     */
    void rightListener(int letterPosition, String name);
}
