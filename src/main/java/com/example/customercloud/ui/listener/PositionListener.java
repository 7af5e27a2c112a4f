package com.example.customercloud.ui.listener;

/*
    添加职位搜索列表
 */
public interface PositionListener {

    /**
     * Passes position, name, phone and the id string, in that order.
     */
    void clicklistener(int position,String name,String phone,String id);
}
