/*
 * Scales each pixel's RGB by a factor based on its distance from the image centre, normalized so
 * the corners sit at 1. Inside offset the factor is 1. Beyond it the factor falls as 1 - strength
 * * t * t, where t runs from 0 at offset to 1 at a corner. The setters change the values that
 * later filter calls use.
 */
package com.jalnenex.uface.effect.filter;

/** Darkens RGB towards the corners, from offset (0 = centre, 1 = corner) up to strength at the corners; alpha is kept. */
public class VignetteFilter {
    private float offset = 0.3f;
    private float strength = 0.5f;

    public void setOffset(float offset) {
        this.offset = offset;
    }

    public void setStrength(float strength) {
        this.strength = strength;
    }

    public int[] filter(int[] pixels, int w, int h) {
        int[] out = new int[w * h];
        float cx = (w - 1) / 2f;
        float cy = (h - 1) / 2f;
        float maxDist = (float) Math.sqrt(cx * cx + cy * cy);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int p = pixels[y * w + x];
                // A 1x1 image has maxDist 0, so its pixel is treated as the centre.
                float d = maxDist > 0 ? (float) Math.sqrt((x - cx) * (x - cx) + (y - cy) * (y - cy)) / maxDist : 0;
                float factor = 1;
                // The offset < 1 test keeps the divisor 1 - offset above zero.
                if (d > offset && offset < 1) {
                    float t = (d - offset) / (1 - offset);
                    // With the defaults offset 0.3 and strength 0.5, a corner has t = 1 and factor
                    // 0.5, and d = 0.65 gives t = 0.5 and factor 0.875. The clamp stops a strength
                    // above 1 from making the factor negative.
                    factor = Math.min(1, Math.max(0, 1 - strength * t * t));
                }
                int r = Math.round((p >> 16 & 0xFF) * factor);
                int g = Math.round((p >> 8 & 0xFF) * factor);
                int b = Math.round((p & 0xFF) * factor);
                out[y * w + x] = p & 0xFF000000 | r << 16 | g << 8 | b;
            }
        }
        return out;
    }
}
