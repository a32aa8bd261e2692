/*
 * String helpers: equalsIgnoreCaseNullSafe treats two nulls as equal and one null as unequal.
 * isEmpty is true for null or zero length.
 */
package com.jalnenex.uface.util;

public class StringUtils {
    public static boolean equalsIgnoreCaseNullSafe(String left, String right) {
        if (left == null && right == null) return true;
        if (left == null || right == null) return false;

        return left.equalsIgnoreCase(right);
    }

    public static boolean isEmpty(String value) {
        return value == null || value.length() <= 0;
    }
}
