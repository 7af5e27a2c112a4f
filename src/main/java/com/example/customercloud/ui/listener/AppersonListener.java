package com.example.customercloud.ui.listener;

/*
    添加配送人员
 */
public interface AppersonListener {

    /**
     * Passes the chosen person's id, name and phone as strings.
     */
    void appersonlistener(String id,String name,String phone);
}
