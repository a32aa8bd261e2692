package com.jalnenex.uface.effect.filter;

/** Soft light blend of top over base, per RGB channel; the base alpha is kept. */
public class BlendFilter {

    /**
     * Both arrays must hold at least w*h pixels.
     */
    public int[] blend(int[] base, int[] top, int w, int h) {
        int[] out = new int[w * h];
        for (int i = 0; i < w * h; i++) {
            int a = base[i];
            int b = top[i];
            out[i] = a & 0xFF000000
                    | softLight(a >> 16 & 0xFF, b >> 16 & 0xFF) << 16
                    | softLight(a >> 8 & 0xFF, b >> 8 & 0xFF) << 8
                    | softLight(a & 0xFF, b & 0xFF);
        }
        return out;
    }

    // Pegtop soft light: (1-2t)*b^2 + 2*t*b, on 0..255 values.
    private static int softLight(int base, int top) {
        // Worked example: base 128 with top 128 gives 128, so a mid-grey top leaves it unchanged.
        // Top 0 gives base²/255, so 128 becomes 64.
        int v = ((255 - 2 * top) * base * base / 255 + 2 * top * base) / 255;
        return Math.min(255, Math.max(0, v));
    }
}
