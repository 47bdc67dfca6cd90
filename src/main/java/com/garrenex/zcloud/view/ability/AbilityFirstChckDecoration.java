/*
 * Reserves and paints thin dark divider strips between rows of a RecyclerView. getItemOffsets adds
 * top space to some rows by layout position, and onDraw paints a strip of the same height just
 * above each visible child whose position is before the last.
 */
package com.garrenex.zcloud.view.ability;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.core.util.DisplayUtil;

/**
 * 能力认证的第一个选择列表的分割线
 */
public class AbilityFirstChckDecoration extends RecyclerView.ItemDecoration {
    private int mDividerHeight;
    private int mDividerColor = Color.parseColor("#181818");
    private Paint mPaint;
    private RectF mRect;

    public AbilityFirstChckDecoration(Context context) {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mRect = new RectF();
        // The cast truncates, so on a screen where 1dp is under one pixel this becomes 0, and both
        // methods then return early.
        mDividerHeight = (int) DisplayUtil.dp2px(context, 1);
    }


    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (mDividerHeight == 0) return;
        int adapterPos = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter != null) {
            int itemCount = adapter.getItemCount();
            // With 5 items, only positions 2 and 3 get top space; positions 0, 1 and 4 get none.
            if (adapterPos > 1 && adapterPos < itemCount - 1) {//前两个和最后一个不留分割线的位置
                outRect.top = mDividerHeight;
            } else {
                outRect.top = 0;
            }
        }

    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (mDividerHeight == 0) return;
        int childCount = parent.getChildCount();
        RecyclerView.Adapter adapter = parent.getAdapter();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int adapterPos = ((RecyclerView.LayoutParams) child.getLayoutParams()).getViewLayoutPosition();
            if (adapter != null && adapterPos < adapter.getItemCount() - 1) {//最后一个不用绘制分割线
                mPaint.setColor(mDividerColor);
                // The strip spans the child's width and ends at its top edge, filling the space
                // reserved above it.
                mRect.set(child.getLeft(), child.getTop() - mDividerHeight, child.getRight(), child.getTop());
                c.drawRect(mRect, mPaint);
            }
        }
    }
}
