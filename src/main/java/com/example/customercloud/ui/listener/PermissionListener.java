package com.example.customercloud.ui.listener;

/*
    添加职位搜索结果列表
 */
public interface PermissionListener {

    /**
     * Gives the row position together with the enterprise id.
     */
    void permissionlistener(int position,String enterpriseId);
}
