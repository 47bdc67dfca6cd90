/*
 * Plain view that fills its whole area with one rounded rectangle. The color comes from the rcv_bg
 * attribute (white by default) or from setBgColor. The corner radius is read once from rcv_raduis.
 * onSizeChanged sizes the rectangle to the view, and onDraw paints it.
 */
package com.garrenex.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.garrenex.core.R;

/**
 * 圆角Div
 *
 */
public class RoundCornerView extends View {

    private RectF mRect;
    private Paint mPaint;
    private float mRadius;

    public RoundCornerView(Context context) {
        this(context, null);
    }

    public RoundCornerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundCornerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundCornerView);
        int backgroundColor = typedArray.getColor(R.styleable.RoundCornerView_rcv_bg, Color.WHITE);
        // Dimension in px; the default of 0 gives square corners, and nothing changes it after
        // construction.
        mRadius = typedArray.getDimension(R.styleable.RoundCornerView_rcv_raduis, 0);
        typedArray.recycle();

        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(backgroundColor);

        mRect = new RectF();
    }

    /**
     * Changes only the paint color and redraws; the radius and rectangle are kept.
     */
    public void setBgColor(int color) {
        mPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // The rectangle spans the full view because the paint fills and has no stroke to inset
        // for.
        mRect.set(0, 0, w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRoundRect(mRect, mRadius, mRadius, mPaint);
    }
}
