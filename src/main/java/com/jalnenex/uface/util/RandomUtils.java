/*
 * Holds one shared Random. nextInt returns a value from 0 to to-1 and throws if to is not
 * positive.
 */
package com.jalnenex.uface.util;

import java.util.Random;

public class RandomUtils {

    public static Random random = new Random();
    public static int nextInt(int to) {
        return random.nextInt(to);
    }
}
