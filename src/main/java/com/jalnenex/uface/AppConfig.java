package com.jalnenex.uface;

import android.graphics.BitmapFactory;

/**
 * Process-wide settings, filled once by UfaceApplication. Several values stand under two names,
 * which hold the same value.
 */
public class AppConfig {
    public static boolean adsEnabled = true;
    public static boolean appTurboEvent;
    public static boolean covEvent;

    public static int screenWidth;
    public static int screenHeight;
    public static int displayWidth;
    public static int contentWidth;
    public static float density;
    public static float scale;
    public static float scaledDensity;
    public static int offset;
    public static int topOffset;
    public static int thumbSize;

    /** Longest edge, in pixels, that a part photo is decoded at. */
    public static int rotation = 1024;
    public static int ROTATION = 1024;

    public static BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
    public static BitmapFactory.Options decodeOptions = bitmapOptions;

    /** Template rectangles {x, y, width, height} on the 640x960 face canvas; alternate is male. */
    public static int[] defaultFaceLayout = {120, 160, 400, 560};
    public static int[] alternateFaceLayout = {110, 150, 420, 580};
    public static int[] defaultHairLayout = {80, 40, 480, 300};
    public static int[] alternateHairLayout = {90, 40, 460, 280};

    /** Folders, each ending with a separator. */
    public static String faceDir;
    public static String itemDir;
    public static String imageDir;
    public static String tempDir;
    public static String outputDir;
    public static String savePath;
    public static String faceDirectory;
    public static String itemDirPath;
}
