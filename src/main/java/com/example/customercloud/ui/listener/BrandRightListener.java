/*
 * Single-method callback handing an int id and a name string to its implementer.
 */
package com.example.customercloud.ui.listener;

public interface BrandRightListener {

    /**
     * 参数表示右侧ListView被选中的子项的位置和对应品牌
     */
    void rightListener(int modelId, String modelName);
}
