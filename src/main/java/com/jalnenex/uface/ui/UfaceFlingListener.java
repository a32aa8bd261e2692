/*
 * Gesture callback that sorts each fling with a SwipeDetector built from both events and
 * velocities and calls at most one editor method for it.
 */
package com.jalnenex.uface.ui;

import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.jalnenex.uface.util.SwipeDetector;

/**
 * Turns flings into editor navigation: vertical swipes move the item up or down and horizontal
 * swipes change the selection.
 */
class UfaceFlingListener extends GestureDetector.SimpleOnGestureListener {

    final UfaceEditorActivity editor;

    UfaceFlingListener(UfaceEditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Any exception from building the detector or from the editor call is logged and dropped,
        // so a failed swipe does not escape the gesture callback.
        try {
            SwipeDetector swipe = new SwipeDetector(e1, e2, velocityX, velocityY);
            // Up and down are tested before left and right, so if a fling matches both axes it
            // moves the item rather than changing the selection.
            if (swipe.isSwipeUp()) {
                editor.moveItemUp();
            } else if (swipe.isSwipeDown()) {
                editor.moveItemDown();
            } else if (swipe.isSwipeLeft()) {
                editor.selectNextItem();
            } else if (swipe.isSwipeRight()) {
                editor.selectPreviousItem();
            }
        }
        catch (Exception e) {
            // Log exception
            Log.e("ShakeFaceEditorActivity", e.getMessage(), e);
        }
        // False reports the fling as not consumed, whether an action ran, none matched or an
        // exception was caught.
        return false;
    }
}
