/*
 * Decodes one image file off the UI thread and shows it in an ImageView that is held only weakly.
 * doInBackground decodes through loadBitmap, and onPostExecute passes the result to showBitmap on
 * the UI thread.
 */
package com.jalnenex.uface.ui;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.ImageView;

import com.jalnenex.uface.AppConfig;
import com.jalnenex.uface.util.BitmapUtils;

import java.lang.ref.WeakReference;

class BitmapLoadTask extends AsyncTask<String, Void, Bitmap[]> {

    /**
     * Weak, so a pending task does not keep a removed page's view alive. showBitmap skips the
     * update once the view has been cleared.
     */
    private final WeakReference<ImageView> imageViewRef;
    private String currentPath = "";
    final GalleryPagerAdapter adapter;

    public BitmapLoadTask(GalleryPagerAdapter adapter, ImageView imageView) {
        this.adapter = adapter;
        imageViewRef = new WeakReference<ImageView>(imageView);
    }

    @Override
    protected Bitmap[] doInBackground(String... paths) {
        return loadBitmap(paths);
    }

    protected void onPostExecute(Bitmap[] bitmap) {
        showBitmap(bitmap);
    }

    protected Bitmap[] loadBitmap(String... paths) {
        currentPath = paths[0];
        // Decodes at 10% above the thumbnail size. For example, a thumbSize of 200 gives
        // (int)220.0 = 220. Only paths[0] is used.
        int targetSize = (int)(AppConfig.thumbSize * 1.1);
        return new Bitmap[] {
                BitmapUtils.loadRotatedBitmap(currentPath, targetSize)
        };
    }

    protected void showBitmap(Bitmap... images) {
        ImageView view = imageViewRef.get();
        if (images != null && view != null) {
            view.setImageBitmap(images[0]);
        }
    }
}
