/*
 * Averages each pixel's RGB with two neighbours on each side along one axis, a five-sample box,
 * and writes the result to a new array, so the input is left unchanged. Sample indexes are clamped
 * at the edges, so edge pixels count more than once: for x = 0 along x, the samples are x = 0, 0,
 * 0, 1, 2.
 */
package com.jalnenex.uface.effect.filter;

/** Box blur of radius 2 along one axis, clamped at the edges; alpha is kept. */
class AxisBlur {
    private static final int RADIUS = 2;

    static int[] blur(int[] pixels, int w, int h, boolean alongX) {
        int[] out = new int[w * h];
        int count = 2 * RADIUS + 1;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int r = 0, g = 0, b = 0;
                for (int i = -RADIUS; i <= RADIUS; i++) {
                    int p = alongX ? pixels[y * w + Math.min(w - 1, Math.max(0, x + i))]
                            : pixels[Math.min(h - 1, Math.max(0, y + i)) * w + x];
                    r += p >> 16 & 0xFF;
                    g += p >> 8 & 0xFF;
                    b += p & 0xFF;
                }
                // Integer division truncates: channel sums of 10, 10, 10, 10 and 11 give 51 / 5 =
                // 10.
                out[y * w + x] = pixels[y * w + x] & 0xFF000000 | (r / count) << 16 | (g / count) << 8 | (b / count);
            }
        }
        return out;
    }
}
