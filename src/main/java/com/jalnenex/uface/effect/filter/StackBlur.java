/*
 * Blurs with a triangle-weighted kernel in two separable passes through blurLine: each row goes
 * into a temporary array, then each column of that array goes into the result. Running sums keep
 * the cost per pixel independent of the radius. The radius set by setRadius applies to every later
 * filter call. Alpha is taken from the input of each pass.
 */
package com.jalnenex.uface.effect.filter;

/** Two-pass stack blur (triangle-weighted, running sums) of the set radius, edge-clamped; alpha is kept. */
public class StackBlur {
    private int radius = 1;

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public int[] filter(int[] pixels, int w, int h) {
        int[] out = new int[w * h];
        // A radius of 0 or less has no kernel, so the pixels are copied unchanged into a new
        // array.
        if (radius < 1) {
            System.arraycopy(pixels, 0, out, 0, w * h);
            return out;
        }
        int[] tmp = new int[w * h];
        for (int y = 0; y < h; y++) {
            blurLine(pixels, tmp, y * w, 1, w, radius);
        }
        for (int x = 0; x < w; x++) {
            blurLine(tmp, out, x, w, h, radius);
        }
        return out;
    }

    // Blurs len pixels starting at start, step apart. Each pixel is weighted r+1-|distance|,
    // so the total weight is (r+1)^2; sumOut holds the left half plus the centre, sumIn the right half.
    private static void blurLine(int[] src, int[] dst, int start, int step, int len, int r) {
        int div = (r + 1) * (r + 1);
        int sumR = 0, sumG = 0, sumB = 0;
        int outR = 0, outG = 0, outB = 0;
        int inR = 0, inG = 0, inB = 0;
        for (int i = -r; i <= r; i++) {
            int p = src[start + Math.min(len - 1, Math.max(0, i)) * step];
            int weight = r + 1 - Math.abs(i);
            sumR += (p >> 16 & 0xFF) * weight;
            sumG += (p >> 8 & 0xFF) * weight;
            sumB += (p & 0xFF) * weight;
            if (i <= 0) {
                outR += p >> 16 & 0xFF;
                outG += p >> 8 & 0xFF;
                outB += p & 0xFF;
            } else {
                inR += p >> 16 & 0xFF;
                inG += p >> 8 & 0xFF;
                inB += p & 0xFF;
            }
        }
        for (int x = 0; x < len; x++) {
            int index = start + x * step;
            dst[index] = src[index] & 0xFF000000
                    | ((sumR + div / 2) / div) << 16 | ((sumG + div / 2) / div) << 8 | ((sumB + div / 2) / div);

            // Moving one step lowers the weight of every pixel in the left half and the centre by
            // one, so their unweighted sum is subtracted.
            sumR -= outR;
            sumG -= outG;
            sumB -= outB;

            // The pixel at x - r now has weight 0 and leaves the left half; near the start the
            // index is clamped to the first pixel.
            int p = src[start + Math.max(0, x - r) * step];
            outR -= p >> 16 & 0xFF;
            outG -= p >> 8 & 0xFF;
            outB -= p & 0xFF;

            // The pixel at x + r + 1 enters the right half with weight 1, clamped to the last
            // pixel near the end; adding inR then raises every right-half weight by one.
            p = src[start + Math.min(len - 1, x + r + 1) * step];
            inR += p >> 16 & 0xFF;
            inG += p >> 8 & 0xFF;
            inB += p & 0xFF;

            sumR += inR;
            sumG += inG;
            sumB += inB;

            // The new centre x + 1 moves from the right half to the left half, so the sums match
            // the layout described above for the next x.
            p = src[start + Math.min(len - 1, x + 1) * step];
            outR += p >> 16 & 0xFF;
            outG += p >> 8 & 0xFF;
            outB += p & 0xFF;
            inR -= p >> 16 & 0xFF;
            inG -= p >> 8 & 0xFF;
            inB -= p & 0xFF;
        }
    }
}
