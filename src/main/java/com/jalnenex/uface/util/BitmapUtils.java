/*
 * Loads image files at a reduced size and turns them upright using their EXIF orientation tag. It
 * also saves bitmaps as PNG files. getSampleInfo reads the file's bounds and orientation without
 * decoding pixels, and picks a power-of-two-like sample size from SAMPLE_SIZES. loadRotatedBitmap
 * decodes with that size and rotates the result. recycleBitmap frees every bitmap these methods
 * drop.
 */
package com.jalnenex.uface.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {
    /**
     * These are the sample sizes tried in order. The first one that brings the longer side below
     * the limit wins, and 64 is used if none does.
     */
    private static final int[] SAMPLE_SIZES = new int[]{2, 4, 8, 12, 16, 24, 32, 64};

    /**
     * Returns null if decoding or rotation throws. That exception is logged rather than rethrown.
     */
    public static Bitmap loadRotatedBitmap(String imagePath, int maxDimensionPixels) {
        Bitmap bm = null;
        Bitmap rotated = null;
        try {
            int[] sampleInfo = getSampleInfo(imagePath, maxDimensionPixels);
            int sampleSize = sampleInfo[0];
            // Index 5 of getSampleInfo's array is the rotation in degrees: 0, 90, 180 or 270.
            int orientation = sampleInfo[5];
            bm = BitmapFactory.decodeFile(imagePath, createDecodeOptions(sampleSize));

            if (orientation == 0) {
                return bm;
            } else if (orientation == 90) {
                Matrix matrix = new Matrix();
                matrix.postRotate(90);
                // createBitmap with a rotation matrix and filtering produces a new bitmap, so the
                // unrotated source is recycled right after.
                rotated = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);
                recycleBitmap(bm);
                return rotated;
            } else if (orientation == 180) {
                Matrix matrix = new Matrix();
                matrix.postRotate(180);
                rotated = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);
                recycleBitmap(bm);
                return rotated;
            } else if (orientation == 270) {
                Matrix matrix = new Matrix();
                matrix.postRotate(270);
                rotated = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);
                recycleBitmap(bm);
                return rotated;
            }
        } catch (Exception ex) {
            Log.e("BitMapUtility", ex.getMessage(), ex);
        }

        return rotated;
    }

    private static BitmapFactory.Options createDecodeOptions(int sampleSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        // inScaled=false stops density scaling, so the decoded size depends only on inSampleSize.
        options.inScaled = false;
        options.inDither = true;
        options.inPurgeable = true;
        options.inSampleSize = sampleSize;
        return options;
    }

    /**
     * Returns {sampleSize, destWidth, destHeight, oldWidth, oldHeight, orientation, newWidth,
     * newHeight}. The old values are the raw file dimensions. The new values are swapped for 90
     * and 270 degree rotations so they describe the upright image.
     */
    public static int[] getSampleInfo(String imagePath, int maxDimensionPixels) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;

        int orientation = 0;
        int width = 0;
        int height = 0;
        int oldWidth = 0;
        int oldHeight = 0;
        int newWidth = 0;
        int newHeight = 0;
        try {
            // With inJustDecodeBounds set, this fills options and returns no pixel bitmap. That is
            // why the null-safe recycleBitmap is used below.
            Bitmap bitmap = BitmapFactory.decodeFile(imagePath, options);

            oldWidth = options.outWidth;
            oldHeight = options.outHeight;
            width = options.outWidth;
            height = options.outHeight;
            newWidth = options.outWidth;
            newHeight = options.outHeight;

            ExifInterface exif = new ExifInterface(imagePath);
            // If the file has no orientation tag, the call below throws on a null string. The
            // exception is caught and logged, leaving orientation at 0 and the dimensions
            // unswapped.
            String exifOrientation = exif.getAttribute(ExifInterface.TAG_ORIENTATION);

            if (exifOrientation.equals(1)) {
                orientation = 0;
            } else if (exifOrientation.equals("6")) {
                orientation = 90;
                width = options.outHeight;
                height = options.outWidth;
                newWidth = options.outHeight;
                newHeight = options.outWidth;
            } else if (exifOrientation.equals("3")) {
                orientation = 180;
            } else if (exifOrientation.equals("8")) {
                orientation = 270;
                width = options.outHeight;
                height = options.outWidth;
                newWidth = options.outHeight;
                newHeight = options.outWidth;
            }

            recycleBitmap(bitmap);
        } catch (Exception ex) {
            Log.e("BitMapUtility", ex.getMessage(), ex);
        }

        int sampleSize = 1;
        int dimension = Math.max(width, height);
        // For dimension 4000 and a limit of 1024: 4000/2=2000 and 4000/4=1000, which is under
        // 1024, so the sample size is 4. If no entry gets under the limit, index stays at the last
        // slot (64).
        if (dimension >= maxDimensionPixels) {
            int index = -1;
            for (int i = 0; i < SAMPLE_SIZES.length; i++) {
                index++;
                int size = dimension / SAMPLE_SIZES[i];
                if (size < maxDimensionPixels) {
                    break;
                }
            }
            sampleSize = SAMPLE_SIZES[index];
        }

        int destWidth;
        int destHeight;
        // The longer side decides whether the dimensions are divided. For example, 4000x3000 with
        // sample size 4 gives 1000x750, while an image within the limit keeps its size.
        if (newWidth >= newHeight) {
            if (newWidth > maxDimensionPixels) {
                destWidth = newWidth / sampleSize;
                destHeight = newHeight / sampleSize;
            } else {
                destWidth = newWidth;
                destHeight = newHeight;
            }
        } else {
            if (newHeight > maxDimensionPixels) {
                destWidth = newWidth / sampleSize;
                destHeight = newHeight / sampleSize;
            } else {
                destWidth = newWidth;
                destHeight = newHeight;
            }
        }

        return new int[]{
                sampleSize,
                destWidth, destHeight,
                oldWidth, oldHeight,
                orientation,
                newWidth, newHeight
        };
    }

    public static boolean saveBitmap(String savedPath, Bitmap bitmap) {
        ByteArrayOutputStream bos = null;
        FileOutputStream out = null;
        try {
            bos = new ByteArrayOutputStream();
            // PNG is lossless, so the quality value 100 has no effect. The whole image is encoded
            // in memory before any file is opened.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);

            File imageFile = new File(savedPath);
            // createNewFile does nothing if the file exists, and FileOutputStream then truncates
            // it, so an existing file is overwritten.
            imageFile.createNewFile();

            out = new FileOutputStream(imageFile);
            out.write(bos.toByteArray());
            // The finally block still runs and closes both streams. A failure while closing is
            // only logged, so true is still returned.
            return true;
        } catch (IOException ex) {
            Log.e("BitMapUtility", ex.getMessage(), ex);
        } finally {
            if (bos != null) try {
                bos.close();
            } catch (IOException ex) {
                Log.w("BitMapUtility", ex);
            }
            if (out != null) try {
                out.close();
            } catch (IOException ex) {
                Log.w("BitMapUtility", ex);
            }
        }

        return false;
    }

    public static void recycleBitmap(Bitmap bitmap) {
        if (bitmap != null && bitmap.isRecycled() == false)
            bitmap.recycle();
    }
}
