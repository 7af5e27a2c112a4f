package com.example.customercloud.ui.listener;

public interface CarStatusListener {

    /**
     * Receives the car number as a string, not a numeric id.
     */
    void Listener(String carnum);
}
