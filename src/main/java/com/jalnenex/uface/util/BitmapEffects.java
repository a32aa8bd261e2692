/*
 * Builds two image effects on Android bitmaps. composeFrame decodes an image resource scaled to
 * roughly screen size and masks it with a frame mask. It then draws a tinted border over it and
 * returns a new ARGB_8888 bitmap. blurBitmap copies a bitmap's pixels and runs them through blur,
 * blend, contrast, brightness and vignette filters. The result comes back as a new bitmap.
 */
package com.jalnenex.uface.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.PorterDuffXfermode;

import com.jalnenex.uface.AppConfig;
import com.jalnenex.uface.effect.filter.BlendFilter;
import com.jalnenex.uface.effect.filter.BrightnessFilter;
import com.jalnenex.uface.effect.filter.ContrastFilter;
import com.jalnenex.uface.effect.filter.HorizontalBlur;
import com.jalnenex.uface.effect.filter.StackBlur;
import com.jalnenex.uface.effect.filter.VerticalBlur;
import com.jalnenex.uface.effect.filter.VignetteFilter;

public class BitmapEffects {

    public static Bitmap composeFrame(Context context, int imageRes, int borderRes, int frameMaskRes, int frameColor) {
        System.gc();
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only pass fills outWidth and outHeight without allocating pixels. Those sizes
        // choose the sample size for the real decode.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(context.getResources(), imageRes, options);
        options.inSampleSize = calculateInSampleSize(options, AppConfig.screenWidth, AppConfig.screenHeight);
        options.inJustDecodeBounds = false;

        Bitmap originalBmp = BitmapFactory.decodeResource(context.getResources(), imageRes, options);
        // The decoded image is copied onto a separate ARGB_8888 bitmap so later draws can
        // composite on it.
        Bitmap bmp = Bitmap.createBitmap(originalBmp.getWidth(), originalBmp.getHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bmp);
        // SRC_ATOP replaces the border's colour with frameColor but keeps the border's own alpha
        // shape.
        PorterDuffColorFilter tintFilter = new PorterDuffColorFilter(frameColor, PorterDuff.Mode.SRC_ATOP);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);

        canvas.drawBitmap(originalBmp, 0, 0, paint);
        // DST_IN keeps the image only where the mask has alpha, so the next draw cuts the photo to
        // the frame's shape.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        originalBmp.recycle();

        // The mask and the border reuse the same options and sample size as the image, and both
        // are drawn at the origin without scaling.
        Bitmap mask = BitmapFactory.decodeResource(context.getResources(), frameMaskRes, options);
        canvas.drawBitmap(mask, 0, 0, paint);
        mask.recycle();

        paint.setXfermode(null);
        // The xfermode is cleared first, so the tinted border is drawn normally over the masked
        // image.
        paint.setColorFilter(tintFilter);
        Bitmap border = BitmapFactory.decodeResource(context.getResources(), borderRes, options);
        canvas.drawBitmap(border, 0, 0, paint);
        border.recycle();

        System.gc();
        return bmp;
    }

    public static Bitmap blurBitmap(Bitmap bmp) {
        int w = bmp.getWidth();
        int h = bmp.getHeight();
        int[] pix = new int[w * h];
        int[] out = new int[w * h];

        bmp.getPixels(pix, 0, w, 0, 0, w, h);

        HorizontalBlur horizontalBlur = new HorizontalBlur();
        // pix now holds the horizontally blurred pixels. It is kept separately because it is
        // blended back with the heavier blur later.
        pix = horizontalBlur.filter(pix, w, h);

        VerticalBlur verticalBlur = new VerticalBlur();
        out = verticalBlur.filter(pix, w, h);

        StackBlur stackBlur = new StackBlur();
        stackBlur.setRadius(20);
        // A radius of 20 gives the strong blur. The same StackBlur instance is reused below with
        // radius 2.
        out = stackBlur.filter(out, w, h);

        BrightnessFilter brightnessFilter = new BrightnessFilter();
        ContrastFilter contrastFilter = new ContrastFilter();


        VignetteFilter vignetteFilter = new VignetteFilter();
        vignetteFilter.setOffset(0.05F);
        vignetteFilter.setStrength(0.7F);

        BlendFilter blendFilter = new BlendFilter();

        // combine the horizontally blurred pixels with the heavily blurred ones
        out = blendFilter.blend(pix,out,w,h);
        out = contrastFilter.filter(out,w,h);
        out = brightnessFilter.filter(out, w, h);
        out = vignetteFilter.filter(out, w, h);

        // A second, light blur pass softens edges left by the contrast, brightness and vignette
        // steps.
        stackBlur.setRadius(2);

        out = stackBlur.filter(out, w, h);

        // The stride equals the width, so rows are read back-to-back from out.
        return Bitmap.createBitmap(out, 0, w, w, h, Bitmap.Config.ARGB_8888);
    }

    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // If the image already fits within the requested size, the method still returns 2.
        int inSampleSize = 2;
        final int height = options.outHeight;
        final int width = options.outWidth;

        if (height > reqHeight || width > reqWidth) {
            int heightRatio = Math.round((float) height / (float) reqHeight);
            int widthRatio = Math.round((float) width / (float) reqWidth);
            // The smaller rounded ratio is used so that neither side falls far below the target.
            // For a 3000x2000 image and a 1080x1920 screen, the width ratio is round(2.78)=3 and
            // the height ratio is round(1.04)=1, so 1 is returned.
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }

        return inSampleSize;
    }

}
