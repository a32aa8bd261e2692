package com.jalnenex.uface.effect.filter;

/** Box blur of radius 2 along x, clamped at the left and right edges; alpha is kept. */
public class HorizontalBlur {
    public int[] filter(int[] pixels, int w, int h) {
        // Returns a new array. Running VerticalBlur on the result gives a 5x5 box blur.
        return AxisBlur.blur(pixels, w, h, true);
    }
}
