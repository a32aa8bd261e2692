package com.jalnenex.uface.effect.filter;

import com.jalnenex.uface.effect.color.ColorCurves;

/** Lifts each RGB channel a little with the ColorCurves.toneCurveLow bias curve; alpha is kept. */
public class BrightnessFilter extends ToneFilter {
    private static final float BIAS = 0.55f;

    @Override
    float curve(float x) {
        // This bias is passed for each of the 256 table entries that ToneFilter builds.
        return ColorCurves.toneCurveLow(x, BIAS);
    }
}
