package com.jalnenex.uface.effect.filter;

import com.jalnenex.uface.effect.color.ColorCurves;

/** Lifts each RGB channel a little with the ColorCurves.toneCurveLow bias curve; alpha is kept. */
public class BrightnessFilter {
    private static final float BIAS = 0.55f;

    public int[] filter(int[] pixels, int w, int h) {
        int[] table = new int[256];
        for (int i = 0; i < 256; i++) {
            int v = Math.round(ColorCurves.toneCurveLow(i / 255f, BIAS) * 255);
            table[i] = Math.min(255, Math.max(0, v));
        }
        int[] out = new int[w * h];
        for (int i = 0; i < w * h; i++) {
            int p = pixels[i];
            out[i] = p & 0xFF000000 | table[p >> 16 & 0xFF] << 16 | table[p >> 8 & 0xFF] << 8 | table[p & 0xFF];
        }
        return out;
    }
}
