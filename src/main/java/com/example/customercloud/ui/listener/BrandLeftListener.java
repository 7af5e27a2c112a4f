package com.example.customercloud.ui.listener;

/**
 * @description:用于通知BrandSearchActivity界面中右侧的精选品牌列表中删除了子项的监听
 */
public interface BrandLeftListener {

    /**
     * 参数表示右侧listView删除的子项的位置和对应品牌的名称
     */
    void leftListener(int brandId, String brandName);
}
