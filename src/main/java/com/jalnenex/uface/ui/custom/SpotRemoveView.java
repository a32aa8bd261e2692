package com.jalnenex.uface.ui.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.jalnenex.uface.util.BitmapUtils;

import java.util.ArrayList;

/**
 * Shows the face and lets the finger erase spots from it: each touch clears (alpha 0) a small
 * circle along its path on a mutable copy of the bitmap. Every touch-down first keeps a copy on
 * an undo stack, which unDoErase restores.
 */
public class SpotRemoveView extends ImageView {

    /** Eraser radius in dp on screen. */
    private static final float ERASE_RADIUS_DP = 10;
    /** Undo copies kept; the oldest is dropped beyond this, so the copies cannot use up memory. */
    private static final int MAX_UNDO = 10;

    private final ArrayList<Bitmap> undoStack = new ArrayList<Bitmap>();
    private final Paint erasePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap erasedBitmap;
    private Canvas eraseCanvas;
    private float lastX, lastY;

    public SpotRemoveView(Context context) {
        super(context);
        initPaint();
    }

    public SpotRemoveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    private void initPaint() {
        // CLEAR sets every pixel the paint covers to transparent whatever the paint colour, which
        // is why no colour is set.
        erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        erasePaint.setStyle(Paint.Style.STROKE);
        // Round caps turn the single drawPoint of a touch-down into a filled circle; round joins
        // keep a dragged path unbroken.
        erasePaint.setStrokeCap(Paint.Cap.ROUND);
        erasePaint.setStrokeJoin(Paint.Join.ROUND);
    }

    /** Shows a mutable copy of the bitmap, which the touches then erase; the undo stack starts empty. */
    @Override
    public void setImageBitmap(Bitmap bitmap) {
        // The old bitmap is recycled only after the view shows the new one, so the view never
        // draws a recycled bitmap.
        Bitmap previous = erasedBitmap;
        clearUndo();
        // The copy is mutable and ARGB_8888, so the erase canvas can draw on it and keep alpha
        // even when the given bitmap is immutable.
        erasedBitmap = bitmap == null ? null : bitmap.copy(Bitmap.Config.ARGB_8888, true);
        if (erasedBitmap != null) {
            // Set so cleared pixels show as transparent even when the source had no alpha.
            erasedBitmap.setHasAlpha(true);
            eraseCanvas = new Canvas(erasedBitmap);
        } else {
            eraseCanvas = null;
        }
        super.setImageBitmap(erasedBitmap);
        BitmapUtils.recycleBitmap(previous);
    }

    /** Restores the bitmap as it was before the last touch; does nothing when there is none. */
    public void unDoErase() {
        if (undoStack.isEmpty()) {
            return;
        }
        Bitmap previous = erasedBitmap;
        // The popped copy becomes the live bitmap itself; the stack no longer holds it.
        erasedBitmap = undoStack.remove(undoStack.size() - 1);
        eraseCanvas = new Canvas(erasedBitmap);
        super.setImageBitmap(erasedBitmap);
        BitmapUtils.recycleBitmap(previous);
    }

    /** The erased face at the size it was given, with the erased spots transparent. */
    public Bitmap getErasedBitmap() {
        // The live bitmap, recycled by the next setImageBitmap, unDoErase or clear; copy it to
        // keep it longer.
        return erasedBitmap;
    }

    /** Frees the shown bitmap and the undo copies. */
    public void clear() {
        clearUndo();
        // The drawable is detached before the bitmap is recycled.
        super.setImageDrawable(null);
        BitmapUtils.recycleBitmap(erasedBitmap);
        erasedBitmap = null;
        eraseCanvas = null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (eraseCanvas == null || getDrawable() == null) {
            return super.onTouchEvent(event);
        }
        float[] point = toBitmapPoint(event.getX(), event.getY());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The copy is taken before anything is drawn, so one undo returns to the state
                // before the whole stroke from down to up.
                pushUndo();
                // Stroke width is a diameter, hence twice the radius. Example: density 2 gives a
                // 20 px radius on screen; shown at half size, that is 40 bitmap px and a width of
                // 80.
                erasePaint.setStrokeWidth(2 * toBitmapRadius());
                eraseCanvas.drawPoint(point[0], point[1], erasePaint);
                break;
            case MotionEvent.ACTION_MOVE:
                eraseCanvas.drawLine(lastX, lastY, point[0], point[1], erasePaint);
                break;
            default:
                // Up, cancel and other actions draw nothing but are still consumed.
                return true;
        }
        lastX = point[0];
        lastY = point[1];
        invalidate();
        return true;
    }

    /** Maps a view point through the padding, the image matrix and the drawable bounds. */
    private float[] toBitmapPoint(float x, float y) {
        Matrix inverse = new Matrix();
        getImageMatrix().invert(inverse);
        // The image matrix maps into the content area inside the padding, so the padding comes off
        // first.
        float[] point = {x - getPaddingLeft(), y - getPaddingTop()};
        inverse.mapPoints(point);
        Rect bounds = getDrawable().getBounds();
        // Drawable bounds can differ from the bitmap size. Example: a 640 px wide bitmap in 320 px
        // wide bounds turns x = 100 into 200.
        if (bounds.width() > 0 && bounds.height() > 0) {
            point[0] = (point[0] - bounds.left) * erasedBitmap.getWidth() / bounds.width();
            point[1] = (point[1] - bounds.top) * erasedBitmap.getHeight() / bounds.height();
        }
        return point;
    }

    private float toBitmapRadius() {
        Matrix inverse = new Matrix();
        getImageMatrix().invert(inverse);
        float radius = inverse.mapRadius(ERASE_RADIUS_DP * getResources().getDisplayMetrics().density);
        Rect bounds = getDrawable().getBounds();
        // Scales by width alone, the same factor toBitmapPoint uses for x.
        return bounds.width() > 0 ? radius * erasedBitmap.getWidth() / bounds.width() : radius;
    }

    private void pushUndo() {
        // The oldest copy is recycled once ten are held, so at most ten steps can be undone.
        if (undoStack.size() >= MAX_UNDO) {
            BitmapUtils.recycleBitmap(undoStack.remove(0));
        }
        undoStack.add(erasedBitmap.copy(Bitmap.Config.ARGB_8888, true));
    }

    private void clearUndo() {
        for (Bitmap copy : undoStack) {
            BitmapUtils.recycleBitmap(copy);
        }
        undoStack.clear();
    }
}
