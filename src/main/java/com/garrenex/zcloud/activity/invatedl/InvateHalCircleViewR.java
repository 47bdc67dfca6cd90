/*
 * Draws a filled, anti-aliased half-disc whose flat side lies on the view's right edge, sized from
 * the measured width and height.
 */
package com.garrenex.zcloud.activity.invatedl;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 右侧半圆
 */
public class InvateHalCircleViewR extends View {
    private Paint mPaint;

    public InvateHalCircleViewR(Context context) {
        this(context,null);
    }

    public InvateHalCircleViewR(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public InvateHalCircleViewR(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.parseColor("#30B871"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // The centre sits on the right edge at mid-height with radius equal to the width, so only
        // the left half falls inside the view; e.g. 20x40 gives centre (20,20), radius 20,
        // spanning x 0–20.
        canvas.drawCircle(width,height/2f,width,mPaint);
    }
}
