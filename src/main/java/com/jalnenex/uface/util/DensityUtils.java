/*
 * Converts density-independent values to pixels using the display factors stored in AppConfig. The
 * first method uses scaledDensity, which includes font scaling. The other two use plain density.
 * For example, 10 at density 1.5 gives 15 as an int and 15.5 as a float, because the float version
 * adds 0.5 without truncating.
 */
package com.jalnenex.uface.util;

import com.jalnenex.uface.AppConfig;

public class DensityUtils {

    public static int scaleToPixels(int dips) {
        return Math.round(dips * AppConfig.scaledDensity);
    }

    public static int scaleToPixelsRounded(int dips) {
        return (int) (dips * AppConfig.density + 0.5);
    }

    public static float scaleToPixelsFloat(int dips) {
        return dips * AppConfig.density + 0.5f;
    }

}
