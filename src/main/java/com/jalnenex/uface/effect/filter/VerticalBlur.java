package com.jalnenex.uface.effect.filter;

/** Box blur of radius 2 along y, clamped at the top and bottom edges; alpha is kept. */
public class VerticalBlur {
    public int[] filter(int[] pixels, int w, int h) {
        // Returns a new array. Running it after HorizontalBlur gives a 5x5 box blur.
        return AxisBlur.blur(pixels, w, h, false);
    }
}
