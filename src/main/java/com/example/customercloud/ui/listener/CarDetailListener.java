package com.example.customercloud.ui.listener;

public interface CarDetailListener {

    /**
     * Receives the car image value as a single string.
     */
    void CarDetailClick(String carImages);
}
