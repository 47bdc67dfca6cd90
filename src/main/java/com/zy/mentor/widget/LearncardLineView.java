/*
 * A black divider view that draws a thick band along its top and a thin 0.5dp line at its bottom,
 * both sized from its measured height on each draw. Stroke widths are set just before each line,
 * since one Paint serves both.
 */
package com.zy.mentor.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

public class LearncardLineView extends View {

    private Paint mPaint;

    public LearncardLineView(Context context) {
        this(context,null);
    }

    public LearncardLineView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LearncardLineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint = new Paint();
        mPaint.setColor(Color.BLACK);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int height = getMeasuredHeight();
        int width = getMeasuredWidth();

        // The stroke is centred on y equal to 0, so only its lower half falls inside the view.
        // With a height of 30 pixels at density 2, the stroke is 27 pixels and the visible band
        // covers 0 to 13.5.
        mPaint.setStrokeWidth(height - dp2px(1.5f));
        canvas.drawLine(0,0,width,0,mPaint);

        mPaint.setStrokeWidth(dp2px(0.5f));
        // Centring a 0.5dp stroke at 0.5dp above the bottom keeps the whole thin line inside the
        // view. At density 2, that is a 1 pixel line at y 29 in a 30 pixel view.
        canvas.drawLine(0,height-dp2px(0.5f),width,height-dp2px(0.5f),mPaint);
    }

    private float dp2px(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, getContext().getResources().getDisplayMetrics());
    }
}
