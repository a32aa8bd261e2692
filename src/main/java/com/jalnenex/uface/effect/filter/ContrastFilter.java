package com.jalnenex.uface.effect.filter;

import com.jalnenex.uface.effect.color.ColorCurves;

/** Raises contrast of each RGB channel with the ColorCurves.toneCurveHigh S-curve; alpha is kept. */
public class ContrastFilter {
    private static final float GAIN = 0.45f;

    public int[] filter(int[] pixels, int w, int h) {
        int[] table = new int[256];
        for (int i = 0; i < 256; i++) {
            int v = Math.round(ColorCurves.toneCurveHigh(i / 255f, GAIN) * 255);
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
