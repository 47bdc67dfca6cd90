/*
 * Draws a filled, anti-aliased half-disc whose flat side lies on the view's left edge, sized from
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
 * 左侧半圆
 */
public class InvateHalCircleViewl extends View {
    private Paint mPaint;

    public InvateHalCircleViewl(Context context) {
        this(context,null);
    }

    public InvateHalCircleViewl(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public InvateHalCircleViewl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.parseColor("#30B871"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // The centre sits on the left edge at mid-height with radius equal to the width, so only
        // the right half shows; e.g. 20x40 gives centre (0,20), radius 20, spanning y 0–40.
        canvas.drawCircle(0,height/2f,width,mPaint);
    }
}
