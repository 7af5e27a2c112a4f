package com.example.customercloud.ui.listener;

/*
    添加配送人员
 */
public interface AppersonListener {

    /**
     * Passes the chosen person's id card, name and phone as strings.
     */
    void appersonlistener(String idCard,String name,String phone);
}
