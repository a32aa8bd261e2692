package com.jalnenex.uface.effect.filter;

/** Maps each RGB channel through a tone curve on 0..1, built once into a table; alpha is kept. */
abstract class ToneFilter {
    abstract float curve(float x);

    public int[] filter(int[] pixels, int w, int h) {
        // The curve is sampled 256 times per call, whatever the image size.
        int[] table = new int[256];
        for (int i = 0; i < 256; i++) {
            // Rounding and clamping keep curve values outside 0..1 in range. A result of 1.02
            // becomes 260 and then 255.
            int v = Math.round(curve(i / 255f) * 255);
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
