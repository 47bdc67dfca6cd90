/*
 * Draws a danmaku toggle icon: a rounded outline with one character centred inside. It is white
 * when open, and translucent white with a diagonal slash when closed. Only switchDanmu changes the
 * state and triggers a redraw, so the caller decides when to flip it.
 */
package com.garrenex.zcloud.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * 弹幕开关：圆角框里一个“弹”字，打开时白色，关闭时灰色并划一道斜线
 */
public class DanmuSwitchView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private boolean mIsOpen = true;

    public DanmuSwitchView(Context context) {
        this(context, null);
    }

    public DanmuSwitchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DanmuSwitchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void switchDanmu(boolean open) {
        mIsOpen = open;
        invalidate();
    }

    public boolean isOpen() {
        return mIsOpen;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for 24 dp square; resolveSize keeps an exact spec and caps the size at an at-most
        // spec.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth();
        float height = getHeight();
        // The stroke is one sixteenth of the shorter side but at least 1 px; a 72 px view gets 4.5
        // px.
        float stroke = Math.max(1f, Math.min(width, height) / 16f);
        int color = mIsOpen ? Color.WHITE : Color.parseColor("#99FFFFFF");
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(stroke);
        // Insetting the rectangle by the stroke keeps the outline inside the view bounds.
        mRect.set(stroke, stroke, width - stroke, height - stroke);
        canvas.drawRoundRect(mRect, height / 5f, height / 5f, mPaint);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextSize(height * 0.5f);
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        // Subtracting the mean of ascent and descent centres the glyph on height / 2.
        canvas.drawText("弹", width / 2f, height / 2f - (fm.ascent + fm.descent) / 2f, mPaint);
        if (!mIsOpen) {
            // drawLine uses the stroke width whatever the paint style, so the slash needs no style
            // change.
            mPaint.setStrokeWidth(stroke * 1.5f);
            canvas.drawLine(width * 0.2f, height * 0.8f, width * 0.8f, height * 0.2f, mPaint);
        }
    }
}
