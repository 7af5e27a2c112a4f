/*
 * Single-method callback that reports only an int position to its implementer.
 */
package com.example.customercloud.ui.listener;

/*
    查看车辆详情
 */
public interface LookCarListener {

    void lookCarListener(int position);
}
