/*
 * getItemOffsets reserves mHeight pixels below each qualifying item, and onDraw paints a rectangle
 * into that gap. Both ask hasDivider, so the reserved space and the painted line always agree. An
 * item qualifies when it is bound to an adapter position and, unless showLast is set, is not the
 * last item.
 */
package com.garrenex.core.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Solid line of the given colour and height under each item of a vertical list; under the last item
 * too when showLast.
 */
public class CommonItemDivider extends RecyclerView.ItemDecoration {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mHeight;
    private final boolean mShowLast;

    public CommonItemDivider(int color, int height, boolean showLast) {
        mPaint.setColor(color);
        mHeight = height;
        mShowLast = showLast;
    }

    /**
     * A 1px light grey line.
     */
    public CommonItemDivider(Context context, boolean showLast) {
        // The height is 1 pixel, not dp, so the line stays one pixel thick at every density.
        this(Color.parseColor("#F2F2F2"), 1, showLast);
    }

    private boolean hasDivider(View child, RecyclerView parent) {
        // Views that are being removed or are not yet bound report NO_POSITION, and they get
        // neither space nor a line.
        int position = parent.getChildAdapterPosition(child);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // With no adapter, every bound child gets a divider. For example, with 5 items and
        // showLast off, positions 0 to 3 get a line and position 4 does not.
        return position != RecyclerView.NO_POSITION
                && (mShowLast || adapter == null || position < adapter.getItemCount() - 1);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, hasDivider(view, parent) ? mHeight : 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(child, parent)) continue;
            // The line starts under the child's bottom margin and adds the child's translation, so
            // it moves with the item during animations. Left and right follow the list's padding.
            int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin
                    + Math.round(child.getTranslationY());
            c.drawRect(left, top, right, top + mHeight, mPaint);
        }
    }
}
