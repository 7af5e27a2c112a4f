/*
 * Mutable holder pairing a text with an image address, with both stored as given.
 */
package com.example.customercloud.ui.entity;

/**
 * 检查项的文字和图片地址（图片可能为 null）
 */
public class TextAndPicEntity {
    public String text;
    public String pic;

    public TextAndPicEntity(String text, String pic) {
        this.text = text;
        this.pic = pic;
    }
}
