package com.jalnenex.uface;

import android.graphics.BitmapFactory;

/**
 * Process-wide settings, filled once by UfaceApplication.
 */
public class AppConfig {
    /**
     * Nothing in the application setup here changes this; it stays on unless other code clears it.
     */
    public static boolean adsEnabled = true;
    public static boolean appTurboEvent;
    public static boolean covEvent;

    /**
     * UfaceApplication sets thumbSize to the same screen width in pixels as screenWidth.
     */
    public static int screenWidth;
    public static int screenHeight;
    public static float density;
    public static float scaledDensity;
    public static int topOffset;
    public static int thumbSize;

    /** Longest edge, in pixels, that a part photo is decoded at. */
    public static int maxDimensionPixels = 1024;

    /**
     * One shared options object, so whatever is set on it applies to every decode that is passed
     * it.
     */
    public static BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();

    /** Template rectangles {x, y, width, height} on the 640x960 face canvas; alternate is male. */
    public static int[] defaultFaceLayout = {120, 160, 400, 560};
    /**
     * The default face and hair rectangles equal the FACE and HAIR areas in FaceFeature.
     */
    public static int[] alternateFaceLayout = {110, 150, 420, 580};
    public static int[] defaultHairLayout = {80, 40, 480, 300};
    public static int[] alternateHairLayout = {90, 40, 460, 280};

    /** Folders, each ending with a separator. */
    public static String itemDir;
    /**
     * Each is set by UfaceApplication.folder, so a file name can be appended directly, e.g.
     * tempDir + "x.png".
     */
    public static String tempDir;
    public static String outputDir;
    public static String guideDir;
}
