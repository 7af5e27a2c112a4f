/*
 * Single-method callback carrying a string id and an int list position.
 */
package com.example.customercloud.ui.listener;

public interface DeleteEmployeeListener {

    void deleteListener(String id,int position);
}
