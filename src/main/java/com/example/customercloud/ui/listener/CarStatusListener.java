package com.example.customercloud.ui.listener;

public interface CarStatusListener {

    /**
     * Receives the status text as a string, not a numeric id.
     */
    void Listener(String status);
}
