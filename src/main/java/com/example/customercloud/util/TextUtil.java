/*
 * String checks: isNull counts a string of only spaces as not empty.
 */
package com.example.customercloud.util;

/**
 * 字符串工具
 */
public class TextUtil {

    /**
     * null 或空串返回 true
     */
    public static boolean isNull(String str) {
        return str == null || str.length() == 0;
    }
}
