/*
 * Separates feed items with a light gray 10 dp band. getItemOffsets leaves that gap above each
 * item, and onDraw fills the same gap for each attached child. Both skip the first position, or
 * the first two when the adapter is a DynamicListAdapter reporting a header view.
 */
package com.garrenex.zcloud.dynamic.list;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.core.util.DisplayUtil;
import com.garrenex.zcloud.adapter.DynamicListAdapter;

/**
 * desc: 动态列表item分割线
 */

public class DynamicItemDivider extends RecyclerView.ItemDecoration {

    /**
     * Stored in pixels; zero turns off both the offsets and the drawing.
     */
    private int mDividerHeight;
    private Paint mPaint;
    private Rect mRect;

    public DynamicItemDivider(Context context) {
        mDividerHeight = (int) DisplayUtil.dp2px(context, 10);

        mPaint = new Paint();
        mPaint.setColor(Color.parseColor("#F2F2F2"));
        mPaint.setStyle(Paint.Style.FILL);

        mRect = new Rect();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (mDividerHeight == 0) {
            return;
        }
        // Position from the latest layout pass.
        int itemPosition = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        RecyclerView.Adapter adapter = parent.getAdapter();

        // Any other adapter type counts as having no header.
        boolean hasHeader = false;
        if (adapter instanceof DynamicListAdapter) {
            DynamicListAdapter dynamicListAdapter = (DynamicListAdapter) adapter;
            if (dynamicListAdapter.hasHeaderView()) {
                hasHeader = dynamicListAdapter.hasHeaderView();
            }
        }

        // With a header, positions 0 and 1 get no gap; from position 2 on, the gap is the divider
        // height.
        if (hasHeader) {
            if (itemPosition <= 1) {
                outRect.top =  0;
            } else {
                outRect.top = mDividerHeight;
            }
        } else {
            if (itemPosition <= 0) {
                outRect.top =  0;
            } else {
                outRect.top = mDividerHeight;
            }
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        if (mDividerHeight == 0) {
            return;
        }
        RecyclerView.Adapter adapter = parent.getAdapter();
        boolean hasHeader = false;
        if (adapter instanceof DynamicListAdapter) {
            DynamicListAdapter dynamicListAdapter = (DynamicListAdapter) adapter;
            if (dynamicListAdapter.hasHeaderView()) {
                hasHeader = dynamicListAdapter.hasHeaderView();
            }
        }

        // Only children currently attached to the RecyclerView are drawn.
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            int itemPosition = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();

            // The band spans the child's width and sits in the gap just above its top, matching
            // outRect.top.
            mRect.set(view.getLeft(), view.getTop() - mDividerHeight, view.getRight(), view.getTop());

            if (hasHeader) {
                // Same position rule as getItemOffsets, so bands appear only where a gap was
                // reserved.
                if (itemPosition > 1) {
                    c.drawRect(mRect, mPaint);
                }
            } else {
                if (itemPosition > 0) {
                    c.drawRect(mRect, mPaint);
                }
            }
        }

    }
}
