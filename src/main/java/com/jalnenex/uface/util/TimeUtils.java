/*
 * Wall-clock helpers. sleepRemaining blocks only for the part of durationMS not yet used since
 * startTime, which must be a System.currentTimeMillis value. For example, a start 1000 ms ago with
 * a 3000 ms duration sleeps 2000 ms. SystemClock.sleep ignores interrupts. nowSeconds truncates
 * the milliseconds.
 */
package com.jalnenex.uface.util;

import android.os.SystemClock;

public class TimeUtils {

    public static void sleepRemaining(long startTime, long durationMS) {
        long timePassedMS = System.currentTimeMillis() - startTime;
        long remainingMS = durationMS - timePassedMS;

        if (remainingMS > 0) {
            SystemClock.sleep(remainingMS);
        }
    }

    public static long nowMillis() {
        return System.currentTimeMillis();
    }

    public static long nowSeconds() {
        return System.currentTimeMillis() / 1000;
    }
}
