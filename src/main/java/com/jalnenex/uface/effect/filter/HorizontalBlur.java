package com.jalnenex.uface.effect.filter;

/** Box blur of radius 2 along x, clamped at the left and right edges; alpha is kept. */
public class HorizontalBlur {
    private static final int RADIUS = 2;

    public int[] filter(int[] pixels, int w, int h) {
        int[] out = new int[w * h];
        int count = 2 * RADIUS + 1;
        for (int y = 0; y < h; y++) {
            int row = y * w;
            for (int x = 0; x < w; x++) {
                int r = 0, g = 0, b = 0;
                for (int i = -RADIUS; i <= RADIUS; i++) {
                    int p = pixels[row + Math.min(w - 1, Math.max(0, x + i))];
                    r += p >> 16 & 0xFF;
                    g += p >> 8 & 0xFF;
                    b += p & 0xFF;
                }
                out[row + x] = pixels[row + x] & 0xFF000000 | (r / count) << 16 | (g / count) << 8 | (b / count);
            }
        }
        return out;
    }
}
