/*
 * Shapes tone curves and converts packed ARGB pixels between straight and premultiplied alpha. The
 * two curve functions map a value x, normally in 0..1, through a contrast-controlled curve. The
 * alpha methods rewrite a slice of an int array in place, from offset up to offset+length.
 */
package com.jalnenex.uface.effect.color;

public class ColorCurves {
  public static float toneCurveLow(float x,float contrast)
  {
    // With contrast 0.5 the factor (2-1/contrast) is 0, so x comes back unchanged. With contrast 1
    // and x=0.5 the result is 0.5/0.5 = 1. An x of 1 always gives 1.
    return x/(1-(2-1/contrast)*(1-x));
  }
  public static float toneCurveHigh(float x,float contrast)
  {
    // At x=0.5, y is 0 for any contrast, so the midpoint always maps to 0.5. With contrast 0.5, y
    // is 0 everywhere and both branches return x.
    float y=(1/contrast-2)*(1-2*x);
    float result;
    if(x<0.5)
    {
      result=x/(1+y);
    }
    else
    {
      result=(y-x)/(y-1);
    }
    return result;
  }

  public static void premultiplyAlpha(int[] pixels,int offset,int length)
  {
    final int end = offset + length;
    for (int i = offset; i < end; i++) {
      int color = pixels[i];
      int alpha = color >> 24 & 0xFF;
      // Each channel is scaled by alpha/255 and truncated. For example, alpha 128 and red 200 give
      // 200*128/255 = 100.39, stored as 100.
      float rate = (1 / 255f) * alpha;
      int r = (int) ((color >> 16 & 0xFF) * rate);
      int g = (int) ((color >> 8 & 0xFF) * rate);
      int b = (int) ((color & 0xFF) * rate);
      pixels[i] = alpha << 24 | r << 16 | g << 8 | b;
    }
  }
  public static void unpremultiplyAlpha(int[] pixels,int offset,int length)
  {
    final int end = offset + length;
    for (int i = offset; i < end; i++) {
      int color = pixels[i];
      int alpha = color >> 24 & 0xFF;
      int r = (color >> 16) & 0xFF;
      int g = (color >> 8) & 0xFF;
      int b = (color) & 0xFF;

      // Alpha 0 is skipped, which avoids dividing by zero, and alpha 255 needs no change. For
      // alpha 128, red 100 becomes (int)(100*1.992) = 199, so one round trip can lose a step.
      if (alpha != 0&&alpha != 255) {
        float scale = 255 / (float) alpha;
        r = (int) (r * scale);
        g = (int) (g * scale);
        b = (int) (b * scale);

        if (r > 255) {
          r = 255;
        }
        if (g > 255) {
          g = 255;
        }
        if (b > 255) {
          b = 255;
        }

        pixels[i] = alpha << 24 | r << 16 | g << 8 | b;
      }
    }
  }
}
