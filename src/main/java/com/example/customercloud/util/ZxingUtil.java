/*
 * Declares an empty utility class with no members.
 */
package com.example.customercloud.util;

public class ZxingUtil {

}
