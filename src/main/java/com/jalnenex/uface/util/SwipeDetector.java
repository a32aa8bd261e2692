/*
 * Holds one gesture's start and end MotionEvents together with horizontal and vertical magnitudes
 * supplied by the caller. Each isSwipe method hands these to a SwipeChecker. Up and down checks
 * receive the vertical magnitude, and left and right checks receive the horizontal one. The events
 * are kept by reference, so they must stay valid while these methods are called.
 */
package com.jalnenex.uface.util;

import android.view.MotionEvent;

public class SwipeDetector {
    private MotionEvent startEvent;
    private MotionEvent endEvent;

    private float horizontalDistance;
    private float verticalDistance;
    private SwipeChecker checker;

    public SwipeDetector(MotionEvent startEvent, MotionEvent endEvent,
                         float horizontalDistance, float verticalDistance) {
        this.startEvent = startEvent;
        this.endEvent = endEvent;
        this.horizontalDistance = horizontalDistance;
        this.verticalDistance = verticalDistance;
        checker = new SwipeChecker(this);
    }


    public boolean isSwipeDown() {
        return checker.isSwipeDown(startEvent, endEvent, verticalDistance);
    }
    public boolean isSwipeUp() {
        return checker.isSwipeUp(startEvent, endEvent, verticalDistance);
    }
    public boolean isSwipeLeft() {
        return checker.isSwipeLeft(startEvent, endEvent, horizontalDistance);
    }
    public boolean isSwipeRight() {
        return checker.isSwipeRight(startEvent, endEvent, horizontalDistance);
    }
}
