/*
 * True for null or zero length; a string of spaces is not empty.
 */
package com.elnora.ydh.agents.utils.simple;

public class StringUtil {

    public static boolean isEmpty(String value) {
        return value == null || value.length() == 0;
    }
}
