/*
 * Turns fling gestures in the face editor into part moves and option changes, leaving direction
 * detection to SwipeDetector.
 */
package com.jalnenex.uface.ui;

import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.jalnenex.uface.util.SwipeDetector;

/**
 * Maps fling direction to editor actions. Vertical swipes move the selected part up or down, and
 * horizontal swipes change the option.
 */
class ShakeFaceGestureListener extends GestureDetector.SimpleOnGestureListener {
    final ShakeFaceEditorActivity activity;

    ShakeFaceGestureListener(ShakeFaceEditorActivity activity) {
        this.activity = activity;
    }

    /**
     * Directions are tested in the order up, down, left, right, so one fling triggers at most one
     * action. A left swipe selects the next option and a right swipe selects the previous one.
     */
    @Override
    public boolean onFling(MotionEvent event1, MotionEvent event2, float velocityX, float velocityY) {
        try {
            SwipeDetector swipe = new SwipeDetector(event1, event2, velocityX, velocityY);

            if (swipe.isSwipeUp()) {
                activity.movePartUp();
            }
            else if (swipe.isSwipeDown()) {
                activity.movePartDown();
            }
            else if (swipe.isSwipeLeft()) {
                activity.selectNextOption();
            }
            else if (swipe.isSwipeRight()) {
                activity.selectPrevOption();
            }

        } catch (Exception e) {
            // Any failure in detection or in the action is logged instead of being thrown out of
            // the gesture callback.
            Log.e("ShakeFaceEditorActivity", e.getMessage(), e);
        }

        // Always reports the fling as not consumed, whatever happened above.
        return false;
    }
}
