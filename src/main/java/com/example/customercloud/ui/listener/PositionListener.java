package com.example.customercloud.ui.listener;

/*
    添加职位搜索列表
 */
public interface PositionListener {

    /**
     * Passes id, name, code and the position string, in that order.
     */
    void clicklistener(int id,String name,String code,String position);
}
