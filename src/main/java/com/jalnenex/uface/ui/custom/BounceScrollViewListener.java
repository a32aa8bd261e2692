package com.jalnenex.uface.ui.custom;

/**
 * Receives the overscroll calls of BounceListView and BounceScrollView.
 */
public interface BounceScrollViewListener {

    /**
     * Takes the arguments of View.overScrollBy but returns void, so it can only observe them.
     */
    void overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent);

    void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY);
}
