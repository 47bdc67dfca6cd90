/*
 * Flow layout: onMeasure walks the visible children once to find where rows break and how wide and
 * tall the result is, then onLayout repeats the same walk to place each child at its measured
 * size. Both passes share the spacing and must break rows at the same children, so the two row
 * tests have to change together.
 */
package com.garrenex.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out in rows, left to right, starting a new row when the next child does not
 * fit; children are 10dp apart both ways.
 */
public class WrapLayout extends ViewGroup {
    /**
     * 10dp converted to pixels once in the constructor, e.g. 30px at density 3, used both between
     * children in a row and between rows.
     */
    private final int mSpacing;

    public WrapLayout(Context context) {
        this(context, null);
    }

    public WrapLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WrapLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mSpacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // x is the running row width including a trailing gap, which is why widest subtracts one
        // spacing; e.g. maxWidth 300, spacing 10 and three 100px children: x goes 110, 220, then
        // 220 + 100 > 300 starts a second row, leaving widest 210.
        int x = 0, rowHeight = 0, height = 0, widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // GONE children take neither space nor a gap in either pass.
            if (child.getVisibility() == GONE) continue;
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            // The x > 0 test keeps at least one child per row, so a child wider than maxWidth
            // still gets a row of its own.
            if (x > 0 && x + w > maxWidth) {
                height += rowHeight + mSpacing;
                x = 0;
                rowHeight = 0;
            }
            x += w + mSpacing;
            widest = Math.max(widest, x - mSpacing);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        height += rowHeight + getPaddingTop() + getPaddingBottom();
        // An exact width is kept as given; any other mode reports the widest row plus padding.
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(widthMeasureSpec) : widest + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Right edge in local coordinates; since x starts at the left padding, this is the same
        // break test as in onMeasure when the final width equals the measured one.
        int maxWidth = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > getPaddingLeft() && x + w > maxWidth) {
                x = getPaddingLeft();
                y += rowHeight + mSpacing;
                rowHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + mSpacing;
            rowHeight = Math.max(rowHeight, h);
        }
    }
}
