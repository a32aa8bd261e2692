/*
 * Horizontal scroll strip without a scrollbar whose position is driven by its own gesture handling
 * and by index-based positioning calls. Each touch goes to a GestureDetector, and scroll gestures
 * become smoothScrollBy steps. A fling, or the finger lifting, smooth-scrolls to the current
 * scroll position. moveDefault, moveTo and moveToColor compute a target x from the screen width
 * read at construction, then post the scroll to the view's queue so it runs later on the UI
 * thread.
 */
package com.jalnenex.uface.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Display;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;

public class MenuSlideView extends HorizontalScrollView{
    /**
     * Read once at construction from the default display.
     */
    private int screenWidth;
    private GestureDetector detector;
    private int previousTarget = 0;
    /**
     * The posted runnables read this field only when they run. A second move call made before then
     * overwrites the first call's target.
     */
    int scrollTarget = -1;

    private Context mContext;

    public MenuSlideView(Context context) {
        super(context);
        this.mContext = context;
        initGestures();
    }

    public MenuSlideView(Context context, AttributeSet attrs) {

        super(context, attrs);
        this.mContext = context;
        initGestures();
    }

    public MenuSlideView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
        initGestures();
    }

    private GestureDetector.OnGestureListener gestureListener =
            new GestureDetector.OnGestureListener(){

                @Override
                public boolean onDown(MotionEvent e) {
                    return false;
                }

                @Override
                public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                    int x = getScrollX();
                    int y = getScrollY();
                    moveThisPos(x,y);
                    return false;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                }

                @Override
                public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                    // Scrolls by the detector's distance since the last scroll event. The return
                    // value has no effect because onTouchEvent ignores the detector's result.
                    smoothScrollBy((int)distanceX, 0);
                    return false;
                }

                @Override
                public void onShowPress(MotionEvent e) {
                }

                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    return false;
                }
            };

    private void initGestures(){
        detector = new GestureDetector(mContext,gestureListener);
        this.setHorizontalScrollBarEnabled(false);
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        screenWidth = display.getWidth();
    }

    /**
     * Position to be moved
     *
     * @param itemCount number of how many items
     * @param drag_index which is on left first. this is the anchor point to be moved.
     */
    public void moveDefault( int drag_index, int itemCount){
        int posX;
        // With items, the target is one item width, screenWidth/itemCount; a 1080-pixel screen and
        // 4 items give 270. With zero items, drag_index is used as a raw x, which avoids dividing
        // by zero.
        if(itemCount != 0){
            posX = screenWidth/itemCount;
        }else{
            posX = drag_index;
        }
        scrollTarget = posX;
        post( new Runnable() {
            @Override
            public void run() {
                // scrollTo jumps without animation, unlike the smoothScrollTo used by moveTo and
                // moveToColor.
                scrollTo( scrollTarget, 0);
            }
        });
        previousTarget = posX;

    }

    /**
     * Position to be moved
     *
     * @param  drag_index default position index , count will be 0 if not selected
     * @param index of selected
     * @param itemCount number of how many items
     */
    public void moveTo( int drag_index, int index, int itemCount) {
        int posX;
        if ( index != 0 ) {
            // Integer division pairs indices, and itemCount must be nonzero here. Example:
            // screenWidth 1080, itemCount 6, index 5 gives index/2 = 2, then 2*6+2 + 2*180 - 540 =
            // -166.
            posX = (((index/2) * 6)+2 + (index/2) * (screenWidth/itemCount)) - (screenWidth / 2);
        } else {
            posX = drag_index;
        }
        scrollTarget = posX;
        post( new Runnable() {
            @Override
            public void run() {
                smoothScrollTo( scrollTarget, 0);
            }
        });
        previousTarget = posX;

    }

    /**
     * Position to be moved
     *
     * @param  drag_index default position index , count will be 0 if not selected
     * @param index of selected
     * @param itemCount number of how many items
     */
    public void moveToColor( int drag_index, int index, int itemCount) {
        int posX;
        if ( index != 0 ) {
            // Same formula as moveTo but without halving the index. With screenWidth 1080,
            // itemCount 6 and index 5, it gives 5*6+2 + 5*180 - 540 = 392.
            posX = (((index * 6)+2) + (index * (screenWidth/itemCount))) - (screenWidth / 2);
        } else {
            posX = drag_index;
        }
        scrollTarget = posX;
        post( new Runnable() {
            @Override
            public void run() {
                smoothScrollTo( scrollTarget, 0);
            }
        });
        previousTarget = posX;

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = getScrollX();
        int y = getScrollY();
        // The scroll position is read before the detector handles the event, so ACTION_UP settles
        // at the position from before any scroll this event triggers.
        detector.onTouchEvent(event);

        switch(event.getAction()){
            case MotionEvent.ACTION_UP:
                moveThisPos(x,y);
                break;
            default:
                break;
        }
        // Returning true keeps the rest of the gesture coming here. Because super.onTouchEvent is
        // never called, the base class's own drag and fling scrolling are bypassed.
        return true ;
    }

    /**
     * y is ignored; only the horizontal position changes.
     */
    public void moveThisPos(int x, int y){
        smoothScrollTo(x, 0);
    }

}
