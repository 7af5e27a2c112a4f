package com.example.customercloud.ui.listener;

public interface WareHouseRightListener {

    /**
     * Passes the warehouse id and name for the selected right-hand entry.
     */
    void rightListener(int warehouseId, String name);
}
