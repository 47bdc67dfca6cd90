/*
 * getItemOffsets gives each item a gap on one side, and onDraw draws the drawable into that gap;
 * both use size() for its thickness. Only LinearLayoutManager.HORIZONTAL selects the horizontal
 * bar; every other value takes the vertical-bar branch. Every child, including the last, gets a
 * gap.
 */
package com.garrenex.core.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a drawable between items: with HORIZONTAL (0) a horizontal bar under each item of a
 * vertical list (its intrinsic height), with VERTICAL a vertical bar after each item of a
 * horizontal list (its intrinsic width).
 */
public class RecycleViewDivider extends RecyclerView.ItemDecoration {
    private final Drawable mDivider;
    private final int mOrientation;

    public RecycleViewDivider(Context context, int orientation, int drawableId) {
        mOrientation = orientation;
        // The drawable is loaded once and reused for every item by moving its bounds. If
        // getDrawable gives null, size is 0 and nothing is drawn.
        mDivider = ContextCompat.getDrawable(context, drawableId);
    }

    private int size() {
        if (mDivider == null) return 0;
        // A negative intrinsic size, such as -1 from a drawable with no size of its own, is
        // clamped to 0 and leaves no gap.
        return mOrientation == LinearLayoutManager.HORIZONTAL
                ? Math.max(mDivider.getIntrinsicHeight(), 0) : Math.max(mDivider.getIntrinsicWidth(), 0);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (mOrientation == LinearLayoutManager.HORIZONTAL) {
            outRect.set(0, 0, 0, size());
        } else {
            outRect.set(0, 0, size(), 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mDivider == null) return;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (mOrientation == LinearLayoutManager.HORIZONTAL) {
                // The bar starts just below the child and its bottom margin and spans the list's
                // width inside its padding.
                int top = child.getBottom() + lp.bottomMargin;
                mDivider.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + size());
            } else {
                // The bar starts just right of the child and its right margin and spans the list's
                // height inside its padding.
                int left = child.getRight() + lp.rightMargin;
                mDivider.setBounds(left, parent.getPaddingTop(), left + size(), parent.getHeight() - parent.getPaddingBottom());
            }
            mDivider.draw(c);
        }
    }
}
