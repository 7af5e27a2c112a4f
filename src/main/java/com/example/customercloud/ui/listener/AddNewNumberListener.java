/*
 * Single-method callback handing a string key and its checked state to implementers.
 */
package com.example.customercloud.ui.listener;

/*
    添加新子账号
 */
public interface AddNewNumberListener {

    void checkListener(String key, boolean isChecked);
}
