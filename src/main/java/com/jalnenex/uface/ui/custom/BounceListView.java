/*
 * ListView that replaces the framework's vertical overscroll limit with maxOverScroll and reports
 * overscroll to an optional BounceScrollViewListener. overScrollBy calls are reported only when
 * deltaY is negative, but every onOverScrolled call is reported. With no listener set, the list
 * behaves as a plain ListView with the capped limit.
 */
package com.jalnenex.uface.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import com.jalnenex.uface.util.DensityUtils;

public class BounceListView
        extends ListView {

    /**
     * Computed once per instance through DensityUtils.scaleToPixelsRounded(50). It is used in
     * place of maxOverScrollY in both the listener call and the super call.
     */
    private int maxOverScroll = DensityUtils.scaleToPixelsRounded( 50);
    private BounceScrollViewListener scrollListener;

    public BounceListView( Context context) {
        super( context);
    }

    public BounceListView(Context context, AttributeSet attrs) {
        super( context, attrs);
    }

    public BounceListView( Context context, AttributeSet attrs, int defStyle) {
        super( context, attrs, defStyle);
    }

    public void setBounceScrollViewListener( BounceScrollViewListener listener) {
        scrollListener = listener;
    }

    @Override
    protected boolean overScrollBy( int deltaX, int deltaY,
                                    int scrollX, int scrollY,
                                    int scrollRangeX, int scrollRangeY,
                                    int maxOverScrollX, int maxOverScrollY,
                                    boolean isTouchEvent) {
        // overscroll only upward
        if ( scrollListener != null && deltaY < 0) {
            // The listener receives maxOverScroll instead of the framework's maxOverScrollY, which
            // is the same limit the base class gets below.
            scrollListener.overScrollBy( deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScroll, isTouchEvent);
        }

        // The super call runs for every delta. Positive deltaY is still capped at maxOverScroll;
        // it is just not reported.
        return super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScroll, isTouchEvent);

    }

    @Override
    protected void onOverScrolled( int scrollX, int scrollY,
                                   boolean clampedX, boolean clampedY) {
        if ( scrollListener != null) scrollListener.onOverScrolled( scrollX, scrollY, clampedX, clampedY);

        super.onOverScrolled( scrollX, scrollY, clampedX, clampedY);
    }

}
