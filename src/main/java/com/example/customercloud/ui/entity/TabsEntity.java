/*
 * Pairs a display name with an int, both set once through the constructor.
 */
package com.example.customercloud.ui.entity;

public class TabsEntity {

    public int mipmap;
    public String name;

    public TabsEntity(String name, int mipmap) {
        this.name = name;
        this.mipmap = mipmap;
    }
}
