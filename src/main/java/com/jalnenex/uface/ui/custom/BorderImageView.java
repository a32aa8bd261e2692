/*
 * ImageView that can draw a 2-pixel light-gray frame over its image. The border flag starts on.
 * When the view is inflated with attributes, a drawborder attribute (name matched
 * case-insensitively) sets the flag, and only the value true, in any case, keeps it on.
 * setDrawBorder changes the flag later and invalidates, so onDraw repaints with the new setting.
 */
package com.jalnenex.uface.ui.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.jalnenex.uface.util.StringUtils;

public class BorderImageView extends ImageView {

    /**
     * Defaults to on, so a view built without attributes, including through the one-argument
     * constructor, draws the border.
     */
    private boolean drawBorder = true;
    private int borderColor = Color.LTGRAY;

    public BorderImageView(Context context) {
        super(context);
    }

    public BorderImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        setAttributeSet(attrs);
    }

    public BorderImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setAttributeSet(attrs);
    }

    private void setAttributeSet(AttributeSet attributeSet){
        for (int i=0;i<attributeSet.getAttributeCount(); ++i){
            String name=attributeSet.getAttributeName(i);
            String value=attributeSet.getAttributeValue(i);
            if (StringUtils.equalsIgnoreCaseNullSafe(name, "drawborder")){
                // Any other value turns the border off; if the attribute appears more than once,
                // the last one wins.
                drawBorder = StringUtils.equalsIgnoreCaseNullSafe(value, "true");
            }
        }
    }

    public void setDrawBorder(boolean drawBorder) {
        this.drawBorder = drawBorder;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The border is painted after the image so that it sits on top of it.
        super.onDraw(canvas);
        if (drawBorder) {
            Paint paint = new Paint();
            paint.setColor(borderColor);
            paint.setStrokeWidth(2f);
            // Four filled strips, each 2 pixels thick, run along the top, left, bottom and right
            // edges inside the view bounds.
            canvas.drawRect(0f, 0f, getWidth(), 2f, paint);
            canvas.drawRect(0f, 0f, 2f, getHeight(), paint);
            canvas.drawRect(0f, getHeight() - 2f, getWidth(), getHeight(), paint);
            canvas.drawRect(getWidth() - 2f, 0f, getWidth(), getHeight(), paint);
        }
    }
}
