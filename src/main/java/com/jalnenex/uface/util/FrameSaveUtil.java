/*
 * Writes a view's snapshot to a PNG file and copies files byte for byte. Both methods report
 * success as a boolean and catch every exception instead of throwing.
 */
package com.jalnenex.uface.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.Log;
import android.view.View;

import com.uface.xtwapp.R;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class FrameSaveUtil {
    /**
     * Draws the view into a PNG with the app's name in the bottom right corner. Only reads the view,
     * so it may run off the main thread.
     */
    public static boolean saveWatermarkedSnapshot(String path, Context context, View frame) {
        try {
            // A view with zero width or height makes createBitmap throw, and the catch turns that
            // into false; the test's view that was never laid out relies on this.
            Bitmap bitmap = Bitmap.createBitmap(frame.getWidth(), frame.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            frame.draw(canvas);

            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.GRAY);
            // The text height scales with the picture: a 120 px tall frame gives 120/40 + 1 = 4
            // px.
            paint.setTextSize(bitmap.getHeight() / 40f + 1);
            paint.setTextAlign(Paint.Align.RIGHT);
            // Right alignment makes x the end of the text, so the name ends half a text size from
            // the right edge and its baseline sits half a text size above the bottom.
            canvas.drawText(context.getString(R.string.app_name), bitmap.getWidth() - paint.getTextSize() / 2,
                    bitmap.getHeight() - paint.getTextSize() / 2, paint);

            boolean saved = BitmapUtils.saveBitmap(path, bitmap);
            bitmap.recycle();
            return saved;
        } catch (Exception ex) {
            Log.e("FrameSaveUtil", "snapshot failed", ex);
            return false;
        }
    }

    public static boolean copyFile(String src, String dest) {
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dest)) {
            byte[] buffer = new byte[8192];
            int read;
            // Copies in 8 KB chunks until read reports no more bytes, which is -1 at the end of
            // the stream.
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
            return true;
        } catch (Exception ex) {
            return false;
        }
    }
}
