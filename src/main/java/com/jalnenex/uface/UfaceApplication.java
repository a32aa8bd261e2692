/*
 * Runs once when the process starts. It copies the display metrics into AppConfig, makes the four
 * working folders under the app's external files directory and stores their paths, then
 * initializes FaceStoreImpl and the shared ImageLoader. Code that reads AppConfig's sizes or
 * folders depends on this having run first.
 */
package com.jalnenex.uface;

import android.app.Application;
import android.util.DisplayMetrics;

import com.jalnenex.uface.face.FaceStoreImpl;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.io.File;

/**
 * Fills AppConfig, makes the app's folders, and sets up the face store and the image loader.
 */
public class UfaceApplication extends Application {
    public static boolean DEBUG = false;

    @Override
    public void onCreate() {
        super.onCreate();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // thumbSize starts out equal to the screen width in pixels.
        AppConfig.screenWidth = AppConfig.thumbSize = dm.widthPixels;
        AppConfig.screenHeight = dm.heightPixels;
        AppConfig.density = dm.density;
        AppConfig.scaledDensity = dm.scaledDensity;

        AppConfig.itemDir = folder("items");
        AppConfig.tempDir = folder("temp");
        AppConfig.outputDir = folder("faces");
        AppConfig.guideDir = folder("guide");

        FaceStoreImpl.initialize(this);
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
    }

    /**
     * Returns the folder path with a trailing separator, such as ".../temp/", so callers can
     * append a file name directly; the mkdirs result is not checked, so an existing folder is
     * fine.
     */
    private String folder(String name) {
        File dir = new File(getExternalFilesDir(null), name);
        dir.mkdirs();
        return dir.getPath() + File.separator;
    }
}
