/*
 * ScrollView that replaces the framework's vertical overscroll limit with maxOverScroll and
 * forwards overscroll to an optional BounceScrollViewListener. Unlike BounceListView, it reports
 * overScrollBy in both directions and does not report onOverScrolled.
 */
package com.jalnenex.uface.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.jalnenex.uface.util.DensityUtils;

public class BounceScrollView
        extends ScrollView {

    /**
     * Computed once per instance through DensityUtils.scaleToPixelsRounded(50). It is passed as
     * the vertical limit to both the listener and the base class.
     */
    private int maxOverScroll = DensityUtils.scaleToPixelsRounded( 50);
    private BounceScrollViewListener scrollListener;

    public BounceScrollView( Context context) {
        super( context);
    }

    public BounceScrollView(Context context, AttributeSet attrs) {
        super( context, attrs);
    }

    public BounceScrollView( Context context, AttributeSet attrs, int defStyle) {
        super( context, attrs, defStyle);
    }


    public void setBounceScrollViewListener( BounceScrollViewListener listener) {
        scrollListener = listener;
    }

    @Override
    protected boolean overScrollBy(int deltaX, int deltaY,
                                   int scrollX, int scrollY,
                                   int scrollRangeX, int scrollRangeY,
                                   int maxOverScrollX, int maxOverScrollY,
                                   boolean isTouchEvent) {
        if (scrollListener != null) {
            scrollListener.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScroll, isTouchEvent);
        }

        // Returning super's result keeps the base class's clamping and its flag telling whether
        // the scroll hit the limit.
        return super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScroll, isTouchEvent);
    }

}
