/*
 * Keeps one process-wide last-activity time. isExpired is true until setLastTime has been called
 * with a non-null date, and afterwards once more than two minutes (120000 ms) have passed since
 * that time.
 */
package com.jalnenex.uface.util;

import java.util.Date;

public class Throttle {
    private static Date LAST_TIME;

    public static boolean isExpired() {
        Date now = new Date();
        if (LAST_TIME == null) {
            return true;
        }

        long diff = now.getTime() - LAST_TIME.getTime();
        return diff > 2 * 60 * 1000;
    }

    public static void setLastTime(Date lastTime) {
        LAST_TIME = lastTime;
    }
}
