/*
 * Draws page dots directly on a canvas. initIndicator sets the count and resets the selection to
 * the first page, and selectIndicator moves the highlight. onMeasure and onDraw use the same width
 * formula, so the row comes out centred. The selected page is drawn three dots wide in the
 * highlight colour and the others as single dots.
 */
package com.garrenex.zcloud.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 翻页指示器：一排小圆点，当前页是加长的主题色圆角条
 */
public class PagerIndicatorView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final float mDotSize;
    private final float mSpace;
    private int mCount;
    private int mSelected;

    public PagerIndicatorView(Context context) {
        this(context, null);
    }

    public PagerIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PagerIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        mDotSize = 4 * density;
        mSpace = 4 * density;
    }

    public void initIndicator(int count) {
        // Negative counts clamp to 0, which measures to zero width and draws nothing.
        mCount = Math.max(0, count);
        mSelected = 0;
        // The count changes the width, so a layout pass is requested as well as a redraw.
        requestLayout();
        invalidate();
    }

    public void selectIndicator(int position) {
        // Only a redraw is needed because the total width does not depend on which page is
        // selected; a position outside 0..count-1 highlights nothing.
        mSelected = position;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is count dots plus the gaps plus two extra dot widths for the longer selected
        // bar; e.g. with density 2 and 3 pages, 3×8 + 2×8 + 16 = 56 px.
        float width = mCount <= 0 ? 0 : mCount * mDotSize + (mCount - 1) * mSpace + mDotSize * 2;
        setMeasuredDimension(resolveSize((int) Math.ceil(width), widthMeasureSpec),
                resolveSize((int) Math.ceil(mDotSize), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mCount <= 0) {
            return;
        }
        float total = mCount * mDotSize + (mCount - 1) * mSpace + mDotSize * 2;
        // The starting x centres the row in whatever width the parent finally gave.
        float x = (getWidth() - total) / 2f;
        float top = (getHeight() - mDotSize) / 2f;
        for (int i = 0; i < mCount; i++) {
            boolean selected = i == mSelected;
            float w = selected ? mDotSize * 3 : mDotSize;
            mPaint.setColor(selected ? Color.parseColor("#E60026") : Color.parseColor("#DEDEDE"));
            mRect.set(x, top, x + w, top + mDotSize);
            canvas.drawRoundRect(mRect, mDotSize / 2f, mDotSize / 2f, mPaint);
            // Advance by the drawn width plus one gap.
            x += w + mSpace;
        }
    }
}
