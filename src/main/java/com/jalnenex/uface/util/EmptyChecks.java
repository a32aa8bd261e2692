/*
 * Emptiness tests: a String is empty when it is null or has zero length. A boxed Long or Integer
 * counts as unset when it is null or holds the sentinel -1.
 */
package com.jalnenex.uface.util;

public class EmptyChecks {
    public static boolean isEmpty(String value) {
        return value == null || value.length() <= 0;
    }

    public static boolean isUnsetLong(Long longObject) {
        return longObject == null || longObject == -1;
    }

    public static boolean isUnsetInteger(Integer intObject) {
        return intObject == null || intObject == -1;
    }
}
