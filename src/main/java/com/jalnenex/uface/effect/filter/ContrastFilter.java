package com.jalnenex.uface.effect.filter;

import com.jalnenex.uface.effect.color.ColorCurves;

/** Raises contrast of each RGB channel with the ColorCurves.toneCurveHigh S-curve; alpha is kept. */
public class ContrastFilter extends ToneFilter {
    private static final float GAIN = 0.45f;

    @Override
    float curve(float x) {
        // This gain is passed for each of the 256 table entries that ToneFilter builds.
        return ColorCurves.toneCurveHigh(x, GAIN);
    }
}
