/*
 * Overlay that lets the user position and size four face-feature guide images (eyebrow, eye, nose,
 * mouth) by touch, then read their rectangles back. featureRects holds one Rect per feature, found
 * through featureIndices. The children that init adds use the same indices, so a child's position
 * among the children is also its slot in featureRects. A touch selects the topmost child under the
 * finger. Plain drags then move the selected guide, and a drag that starts on the scale arrow at
 * the guide's top-right corner resizes it. init must run before layout or touch handling.
 */
package com.jalnenex.uface.ui.custom;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.jalnenex.uface.ui.FaceFeature;
import com.jalnenex.uface.util.DensityUtils;
import com.uface.xtwapp.R;

import java.util.HashMap;

public class FaceGuideView extends FrameLayout {

    /**
     * In this class these sizes only shape the default rectangles below; init can replace any of
     * those rectangles outright.
     */
    public static  final int eyeBrowWidth = 340;
    public static  final int eyeWidth= 300;
    public static  final int noseWidth= 120;
    public static  final int mouthWidth= 200;

    public static  final int eyeBrowHeight = 50;
    public static  final int eyeHeight= 70;
    public static  final int noseHeight= 140;
    public static  final int mouthHeight = 80;

    /**
     * Arrow side length before density scaling; init converts it to arrowSize pixels through
     * DensityUtils.scaleToPixels.
     */
    public static  final int maxScaleArrowSize = 50;

    /**
     * Static, so shared by all instances. It must match the order in which init adds the feature
     * children.
     */
    private static HashMap<FaceFeature, Integer> featureIndices = new HashMap<FaceFeature, Integer>();

    static{

        featureIndices.put(FaceFeature.EYEBROW, 0 );
        featureIndices.put(FaceFeature.EYE, 1);
        featureIndices.put(FaceFeature.NOSE, 2);
        featureIndices.put(FaceFeature.MOUTH, 3);
    }

    /**
     * Edited in place by moveSelected and resizeSelected. These defaults survive only for features
     * that init receives null for.
     */
    private Rect[] featureRects = {
            new Rect( 100, 100, 100 + eyeBrowWidth, 100 + eyeBrowHeight), //eye brows
            new Rect( 100, 200, 100 + eyeWidth, 200+eyeHeight), //eyes
            new Rect( 300, 300, 300+noseWidth, 300 + noseHeight), //nose
            new Rect( 250, 700, 250 + mouthWidth, 700 + mouthHeight), //mouth
    };

    /**
     * Holds 100 until init replaces it with the scaled maxScaleArrowSize.
     */
    private int arrowSize = 100;
    private ImageView scaleArrow;

    private ImageView eyeBrowView, eyeView, noseView, mouthView;
    /**
     * Child index of the selected guide, which equals its featureRects slot, or -1 after
     * clearSelection.
     */
    private int selectedIndex;
    private ImageView selectedView;
    private boolean dragging = false;
    /**
     * touch* track moves of a selected guide and drag* track resizes from the arrow. prev* hold
     * the previous event's coordinates, so each MOVE applies only the change since then.
     */
    private int touchX, touchY, dragX, dragY, prevTouchY, prevTouchX, prevDragX, prevDragY;

    private Context mContext;

public FaceGuideView(Context context) {
        super(context);
        this.mContext = context;
    }

    public FaceGuideView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.mContext = context;
    }

    public FaceGuideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
    }

    /**
     * Non-null arguments are stored as the same Rect objects, so later moves and resizes also
     * change the caller's rects.
     */
    public void init(Rect eyeBrow, Rect eye, Rect nose, Rect mouth) {
        arrowSize = DensityUtils.scaleToPixels(maxScaleArrowSize);
        if(eyeBrow != null){
            featureRects[0] = eyeBrow;
        }
        if(eye != null){
            featureRects[1] = eye;
        }
        if(nose != null){
            featureRects[2] = nose;
        }
        if(mouth != null){
            featureRects[3] = mouth;
        }
        // Children are added eyebrow, eye, nose, mouth, giving child indices 0 to 3 that match
        // featureIndices. Reordering these blocks would make a selection edit the wrong rectangle.
        eyeBrowView = new ImageView(mContext);
        eyeBrowView.setScaleType(ImageView.ScaleType.FIT_XY);
        eyeBrowView.setImageResource(R.drawable.custom_maskguide_eyebrow);
        eyeBrowView.setTag(FaceFeature.EYEBROW);
        this.addView(eyeBrowView);

        eyeView = new ImageView(mContext);
        eyeView.setScaleType(ImageView.ScaleType.FIT_XY);
        eyeView.setImageResource(R.drawable.custom_maskguide_eye);
        eyeView.setTag(FaceFeature.EYE);
        this.addView(eyeView);

        noseView = new ImageView(mContext);
        noseView.setScaleType(ImageView.ScaleType.FIT_XY);
        noseView.setImageResource(R.drawable.custom_maskguide_nose);
        noseView.setTag(FaceFeature.NOSE);
        this.addView(noseView);

        mouthView = new ImageView(mContext);
        mouthView.setScaleType(ImageView.ScaleType.FIT_XY);
        mouthView.setImageResource(R.drawable.custom_maskguide_mouth);
        mouthView.setTag(FaceFeature.MOUTH);
        this.addView(mouthView);

        //add arrow control
        scaleArrow = new ImageView(mContext);
        scaleArrow.setScaleType(ImageView.ScaleType.FIT_XY);
        scaleArrow.setImageResource(R.drawable.arrow100);
        // The arrow is added last and has no tag. onLayout skips it, touch handling treats a null
        // tag as the arrow, and as the topmost child it wins hit tests over the guide beneath it.
        this.addView(scaleArrow);
    }

    /**
     * Clamps each stored rectangle to the view bounds in place and returns those same objects, so
     * the map reflects later edits. Features without a featureIndices entry are left out.
     */
    public HashMap<FaceFeature, Rect> getRectInfo() {
        HashMap<FaceFeature, Rect> map = new HashMap<FaceFeature, Rect>();
        for (FaceFeature feature : FaceFeature.values()) {
            Integer idx = featureIndices.get(feature);
            if (idx != null) {
                map.put(feature, clampRect(featureRects[ featureIndices.get(feature) ]));
            }
        }
        return map;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        //when it calls layout, it's only layout the child views.

        //layout child views
        final int count = getChildCount();
        // Only children tagged with a FaceFeature are laid out here; the untagged arrow keeps the
        // bounds showScaleArrow last gave it. Every child must be an ImageView for the cast, and
        // every tag needs a featureIndices entry.
        for ( int i = 0 ; i < count ; i++) {
            ImageView child = (ImageView)getChildAt(i);

            FaceFeature tag = (FaceFeature)child.getTag();
            for(FaceFeature ft : FaceFeature.values()){
                if(tag == ft){
                    Rect rect = featureRects[featureIndices.get(ft)];
                    getChildAt(i).layout(rect.left, rect.top, rect.right, rect.bottom);
                }
            }
        }
    }

    /**
     * Consumes every event. DOWN on the arrow starts a resize, DOWN on a guide selects it, and
     * DOWN on empty space clears the selection. MOVE then resizes or moves by the change since the
     * previous event, and UP or CANCEL ends a resize.
     */
    public boolean onTouch(MotionEvent e){
        switch(e.getAction() & MotionEvent.ACTION_MASK){
            case MotionEvent.ACTION_DOWN :
                touchX = (int)e.getX();
                touchY = (int)e.getY();
                prevTouchX = touchX; prevTouchY = touchY;
                int foundChildIndex = indexAt(touchX, touchY);
                if(foundChildIndex != -1) {
                    View v = getChildAt(foundChildIndex);
                    if(v.getTag() == null){
                        // Setting both drag and prev-drag to the touch point makes the first MOVE
                        // delta measure from where the finger went down.
                        dragX = touchX; dragY = touchY;
                        prevDragX = touchX; prevDragY = touchY;
                        dragging = true;
                    }else{
                        clearSelection();
                        selectChild(foundChildIndex);
                    }
                }else{
                    //touch outside clears selection
                    clearSelection();
                }
                break;
            case MotionEvent.ACTION_UP :
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE :
                if(dragging){
                    dragX = (int)e.getX(); dragY = (int)e.getY();
                    resizeSelected();
                    prevDragX = dragX; prevDragY = dragY;
                }else {
                    if(selectedView != null){
                        touchX = (int)e.getX(); touchY = (int)e.getY();
                        moveSelected();
                        prevTouchX = touchX; prevTouchY = touchY;
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL :
                dragging = false;
                break;
        }
        prevTouchX = touchX; prevTouchY = touchY;
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e){
        return onTouch(e);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e){
        // Intercepting takes every touch sequence away from the children, so they never get touch
        // events themselves; onTouchEvent then handles each event once.
        return true;
    }

    /**
     * Centers an arrowSize square on the selected rectangle's top-right corner. With arrowSize 100
     * and a rect whose right is 400 and top is 200, the arrow spans (350,150) to (450,250). Hiding
     * only changes visibility, so the arrow keeps its last bounds for hit testing.
     */
    public void showScaleArrow(boolean show){
        if(show){
            if(selectedIndex != -1){
                Rect r = featureRects[selectedIndex];
                //center the arrow on the top right corner of the selected rect
                int x = r.right - arrowSize / 2 ; int y = r.top - arrowSize / 2;
                int x2 = x + arrowSize; int y2 = y + arrowSize;
                scaleArrow.layout(x, y, x2, y2);
                scaleArrow.setVisibility(View.VISIBLE);
            }
        }else{
            scaleArrow.setVisibility(View.INVISIBLE);
        }
    }

    //internal
    private void selectChild(int index){
        selectedView = (ImageView)getChildAt(index);
        selectedView.invalidate();
        selectedIndex = index;
        dragging = false;
        showScaleArrow(true);
    }

    /**
     * Does nothing when no guide is selected, so selectedIndex and dragging are reset only if a
     * selection existed.
     */
    private void clearSelection(){
        if(selectedView != null){
            selectedIndex = -1;
            selectedView.invalidate();
            selectedView = null;
            showScaleArrow(false);
            dragging = false;
        }
    }

    /**
     * Keeps left and bottom fixed and moves top and right by the drag delta, so the arrow's corner
     * follows the finger. For example, rect (100,200,400,270) with a delta of (+10,-5) becomes
     * (100,195,410,270). The index check makes a drag that begins on the hidden arrow after a
     * cleared selection do nothing.
     */
    private void resizeSelected(){
        Log.d("GUIDE", "SCALE ITEM");
        if(selectedIndex >= 0 && selectedIndex < featureRects.length){
            Rect r = featureRects[selectedIndex];
            int w = dragX - prevDragX; int h = dragY - prevDragY;
            r.left = r.left; r.top = r.top + h;
            r.right = w + r.right; r.bottom = r.bottom;
            selectedView.layout(r.left, r.top, r.right, r.bottom);
            featureRects[selectedIndex] = r;
            showScaleArrow(true);
        }
    }

    /**
     * Shifts all four edges by the touch delta, keeping the size. It then lays out the child and
     * the arrow directly at the new bounds.
     */
    private void moveSelected(){
        if(selectedIndex >= 0 && selectedIndex < featureRects.length){
            Rect r = featureRects[selectedIndex];
            int x = touchX - prevTouchX; int y = touchY - prevTouchY;
            r.left = r.left + x ; r.top = r.top + y;
            r.right = x + r.right; r.bottom = r.bottom + y;
            selectedView.layout(r.left, r.top, r.right, r.bottom);
            featureRects[selectedIndex] = r;
            showScaleArrow(true);
        }
    }

    /**
     * Returns the last matching child rather than the first, so later-added children, which are
     * drawn on top, win. A result of -1 means no child's hit rect contains the point.
     */
    private int indexAt(int x, int y){
        int count, idx = -1;
        count = this.getChildCount();
        Rect rect = new Rect();
        for(int i = 0; i< count; ++i){
            View v = getChildAt(i);
            v.getHitRect(rect);
            if(rect.contains(x, y)){
                idx = i;
            }
        }
        return idx;
    }

    /**
     * Changes the stored rect itself. Before the view is laid out, getWidth and getHeight are 0,
     * which squeezes right and bottom to 0.
     */
    private Rect clampRect(Rect rect) {
        if (rect == null) {
            return rect;
        }

        rect.left   = Math.max(0, rect.left);
        rect.top    = Math.max(0, rect.top);
        rect.right  = Math.min(getWidth(), rect.right);
        rect.bottom = Math.min(getHeight(), rect.bottom);

        return rect;
    }
}
