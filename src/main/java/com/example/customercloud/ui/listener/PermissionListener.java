package com.example.customercloud.ui.listener;

/*
    添加职位搜索结果列表
 */
public interface PermissionListener {

    /**
     * Gives the numeric id together with the position text.
     */
    void permissionlistener(int id,String position);
}
