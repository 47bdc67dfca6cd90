/*
 * Draws a light grey rectangle that starts 2dp below the top, with an outer blur that gives it a
 * soft shadow edge.
 */
package com.garrenex.zcloud.view;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class MainBlurLineView extends View {

    private Paint mPaint = new Paint();
    private float mRadius;
    private Rect mRect;

    public MainBlurLineView(Context context) {
        this(context,null);
    }

    public MainBlurLineView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public MainBlurLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setColor(Color.parseColor("#dcdcdc"));
        mPaint.setAntiAlias(true);

        mRadius = dp2px(3);
        // An OUTER blur paints only the 3dp halo outside the rectangle, not its interior.
        mPaint.setMaskFilter(new BlurMaskFilter(mRadius,BlurMaskFilter.Blur.OUTER));
        mRect = new Rect();

        // Blur mask filters are not drawn under hardware acceleration on many Android versions, so
        // this view uses a software layer.
        setLayerType(View.LAYER_TYPE_SOFTWARE,null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int measureWidth = getMeasuredWidth();
        int measureHeight = getMeasuredHeight();
        // Reads the measured size on every draw, so the rectangle follows size changes.
        mRect.set(0, (int) dp2px(2),measureWidth,measureHeight);
        canvas.drawRect(mRect,mPaint);
    }

    private float dp2px(float dp){
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,dp,getResources().getDisplayMetrics());
    }
}
