/*
 * Draws a rounded pill behind the text of an AppCompat text view, then lets the text draw on top.
 * Attributes choose the color, fill or a thin stroke, and an optional solid blur. The constructor
 * builds one Paint, and the setters later change that same Paint in place. onSizeChanged computes
 * an inset rectangle and a corner radius of half the height, and onDraw paints that shape before
 * calling super so the text stays above it.
 */
package com.garrenex.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.garrenex.core.R;

/**
 *
 * 支持圆形背景的TextView
 */

public class RoundBgTextView extends androidx.appcompat.widget.AppCompatTextView {

    /**
     * Single paint shared by the constructor, both style setters, the getters and onDraw; its
     * color and style are the state that isFull and getStatusBgColor read back.
     */
    private Paint mPaint;
    private RectF mRect;
    /**
     * Corner radius, set to half the view height so the short sides become full semicircles.
     */
    private float mRaduis;
    /**
     * Stroke width in px, from 0.5dp; also used as the rectangle inset in onSizeChanged even when
     * the paint fills.
     */
    private float mStrikeWidth;
    private boolean mIsBlur;
    private float mBlurRaduis;

    public RoundBgTextView(Context context) {
        this(context, null);
    }

    public RoundBgTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundBgTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundBgTextView);
        int color = typedArray.getColor(R.styleable.RoundBgTextView_rtv_bg, Color.WHITE);
        boolean isFullStatus = typedArray.getBoolean(R.styleable.RoundBgTextView_rtv_isfull, true);
        mIsBlur = typedArray.getBoolean(R.styleable.RoundBgTextView_rtv_isblur, false); //是否启用模糊效果
        typedArray.recycle();

        // For example, at density 3, 0.5dp becomes 1.5px.
        mStrikeWidth = dp2px(context, 0.5f);
        mPaint = new Paint();
        mPaint.setColor(color);
        mPaint.setAntiAlias(true);
        if (isFullStatus) {
            mPaint.setStyle(Paint.Style.FILL);
        } else {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(mStrikeWidth);
        }

        //添加模糊效果
        if (mIsBlur) {
            // At density 3 this is 6px; onSizeChanged insets the rectangle by this much more so
            // the blur halo stays inside the view bounds.
            mBlurRaduis = dp2px(context, 2);
            mPaint.setMaskFilter(new BlurMaskFilter(mBlurRaduis, BlurMaskFilter.Blur.SOLID));
        }

        mRect = new RectF();
    }

    /**
     * 设置填充背景样式
     * @param color
     */
    public void setFullStatus(int color) {
        // Switches to fill with the new color; the stroke width stays on the paint, but fill
        // drawing does not use it.
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.FILL);
        invalidate();
    }

    /**
     * 是否填充样式
     * @return
     */
    public boolean isFull() {
        return mPaint.getStyle() == Paint.Style.FILL;
    }

    /**
     * 获取背景颜色
     * @return
     */
    public int getStatusBgColor() {
        return mPaint.getColor();
    }

    /**
     * 设置非填充背景样式
     * @param color
     */
    public void setStrikeStatus (int color) {
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mStrikeWidth);
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Example at density 3 with w=100, h=40: without blur the rect is (0.75, 0.75, 99.25,
        // 39.25); with blur it shrinks by another 6px per side to (6.75, 6.75, 93.25, 33.25).
        if (mIsBlur) {
            float mOffset = mStrikeWidth/2;
            mRect.set(mOffset + mBlurRaduis, mOffset + mBlurRaduis,
                    w - mOffset - mBlurRaduis, h - mOffset - mBlurRaduis);
        } else {
            // Insetting by half the stroke keeps a stroked outline fully inside the view instead
            // of cut off at its edges.
            float radius = mStrikeWidth/2;
            mRect.set(radius, radius, w - radius, h - radius);
        }

        mRaduis = h/2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // A fully transparent color (0) skips the background draw entirely; the text still draws.
        if (mPaint.getColor() != 0x00000000) {
            canvas.drawRoundRect(mRect, mRaduis, mRaduis, mPaint);
        }

        super.onDraw(canvas);
    }

    private float dp2px(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }
}
