/*
 * Decides the direction of a swipe from its start and end touch events plus a per-axis magnitude
 * supplied by SwipeDetector. A swipe counts only when the movement along the axis exceeds minDelta
 * (150). The magnitude, whatever its sign, must also exceed minThreshold (100). Each direction
 * method only chooses which coordinate comes first in the subtraction.
 */
package com.jalnenex.uface.util;

import android.view.MotionEvent;

class SwipeChecker {
    private int minDelta = 150;
    private int minThreshold = 100;
    final SwipeDetector detector;

    public SwipeChecker(SwipeDetector detector) {
        this.detector = detector;
    }

    /**
     * Screen Y grows downward, so a swipe down means end Y minus start Y is above 150. For
     * example, start 200 and end 400 give 200, which passes if the magnitude is over 100.
     */
    public boolean isSwipeDown(MotionEvent sEvent, MotionEvent eEvent, float threshold) {
        return isSwipe(eEvent.getY(), sEvent.getY(), threshold);
    }

    public boolean isSwipeUp(MotionEvent sEvent, MotionEvent eEvent, float threshold) {
        return isSwipe(sEvent.getY(), eEvent.getY(), threshold);
    }

    /**
     * A swipe left means start X minus end X is above 150.
     */
    public boolean isSwipeLeft(MotionEvent sEvent, MotionEvent eEvent, float threshold) {
        return isSwipe(sEvent.getX(), eEvent.getX(), threshold);
    }

    public boolean isSwipeRight(MotionEvent sEvent, MotionEvent eEvent, float threshold) {
        return isSwipe(eEvent.getX(), sEvent.getX(), threshold);
    }

    private boolean exceedsMinDelta(float start, float end) {
        return start - end > minDelta;
    }

    private boolean exceedsMinThreshold(float threshold) {
        // The absolute value is taken, so the magnitude's sign, and therefore its direction, does
        // not matter here.
        return Math.abs(threshold) > minThreshold;
    }

    private boolean isSwipe(float start, float end, float threshold) {
        return exceedsMinDelta(start, end) && exceedsMinThreshold(threshold);
    }
}
