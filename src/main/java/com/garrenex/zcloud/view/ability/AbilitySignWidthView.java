/*
 * Draws a sample stroke for one signature pen width. It is a cubic curve in black, or in white
 * over a filled rounded background after chooseThisWidth(true). setSignWidth updates both the
 * stored width and the paint, and getStrikeWidth and isThisWidth let the picker read the choice
 * back.
 */
package com.garrenex.zcloud.view.ability;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * 描述：签名笔画的宽度
 */
public class AbilitySignWidthView extends View {
    private Path mPath;
    private Paint mPaint = new Paint();
    /**
     * In pixels, since it goes straight to Paint.setStrokeWidth; the default is 2.
     */
    private float mStrikeWidth = 2;
    private RectF mRect;
    private int mBgColor = Color.parseColor("#E60026");
    private boolean mIsSelected;

    public AbilitySignWidthView(Context context) {
        this(context, null);
    }

    public AbilitySignWidthView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AbilitySignWidthView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(mStrikeWidth);
        mPath = new Path();
        mRect = new RectF();
    }

    public void chooseThisWidth(boolean flag) {
        mIsSelected = flag;
        invalidate();
    }

    public void setSignWidth(float width) {
        mStrikeWidth = width;
        mPaint.setStrokeWidth(width);
        invalidate();
    }

    public float getStrikeWidth() {
        return mStrikeWidth;
    }

    public boolean isThisWidth() {
        return mIsSelected;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getMeasuredWidth();
        int h = getMeasuredHeight();
        if (mIsSelected) {
            mPaint.setStyle(Paint.Style.FILL);
            mRect.set(0, 0, w, h);
            float r = dp2px(5);
            mPaint.setColor(mBgColor);
            canvas.drawRoundRect(mRect, r, r, mPaint);
            mPaint.setColor(Color.WHITE);
        } else{
            mPaint.setColor(Color.BLACK);
        }

        // Switched back to STROKE after the selected branch filled the background, so the curve is
        // drawn as a line rather than filled as a region.
        mPaint.setStyle(Paint.Style.STROKE);
        mPath.reset();
        mPath.moveTo(w / 3f, w * 5 / 34f);
        // Every point scales with the width. With w 68, the curve starts at about (22.7, 10),
        // bends toward (0, 45.3) and (68, 22.7), and ends at (34, 60).
        mPath.cubicTo(0, w * 2 / 3f, w, w / 3f, w / 2f, w * 30 / 34f);
        canvas.drawPath(mPath, mPaint);
    }

    private float dp2px(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp,
                getContext().getResources().getDisplayMetrics());
    }
}
