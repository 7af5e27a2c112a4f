/*
 * Single-method callback reporting an int position; its method shares the interface's name.
 */
package com.example.customercloud.ui.listener;

/*
    查看开箱图
 */
public interface OpenBoxListener {

    void OpenBoxListener(int position);
}
