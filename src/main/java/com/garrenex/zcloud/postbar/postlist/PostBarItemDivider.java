/*
 * Leaves a 10dp gap above list items and fills it with a light grey band. getItemOffsets reserves
 * the gap and onDraw paints into it. Both apply the same position rule, so the bands line up with
 * the gaps: the first position gets no gap, or the first two do not when the adapter is a
 * PostBarListAdapter that reports a header.
 */
package com.garrenex.zcloud.postbar.postlist;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.core.util.DisplayUtil;

/**
 * 超话列表分隔条
 */

public class PostBarItemDivider extends RecyclerView.ItemDecoration {

    private int mDividerHeight;

    private Paint mPaint;
    private Rect mRect;

    public PostBarItemDivider(Context context) {
        // The cast truncates any fraction of a pixel.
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
        // Layout position, not adapter position, so the rule follows items as they are laid out.
        int position = ((RecyclerView.LayoutParams)view.getLayoutParams()).getViewLayoutPosition();
        RecyclerView.Adapter adapter = parent.getAdapter();
        boolean hasHeader = false;
        // Any other adapter type is treated as having no header.
        if (adapter instanceof PostBarListAdapter) {
            PostBarListAdapter listAdapter = (PostBarListAdapter) adapter;
            if (listAdapter.hasHeaderView()) {
                hasHeader = listAdapter.hasHeaderView();
            }
        }
        if (hasHeader) {//有头部View时，头部和第一条ItemView上方不留分隔条
            // Position 0 is the header and position 1 the first item; from position 2 on, each
            // item gets 10dp.
            if (position <= 1) {
                outRect.top = 0;
            } else {
                outRect.top = mDividerHeight;
            }
        } else {
            // Position 0 keeps the top offset left by super.
            if (position > 0) {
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
        if (adapter instanceof PostBarListAdapter) {
            PostBarListAdapter listAdapter = (PostBarListAdapter) adapter;
            if (listAdapter.hasHeaderView()) {
                hasHeader = listAdapter.hasHeaderView();
            }
        }
        // Only the children currently attached are visited, so bands are painted just for rows on
        // screen.
        int childCount = parent.getChildCount();
        for (int index = 0; index < childCount; index++) {
            View childView = parent.getChildAt(index);
            int position = ((RecyclerView.LayoutParams)childView.getLayoutParams()).getViewLayoutPosition();
            //分隔条画在每个ItemView的上方
            mRect.set(childView.getLeft(), childView.getTop() - mDividerHeight, childView.getRight(), childView.getTop());
            // Same rule as getItemOffsets; a band drawn where no gap was reserved would paint over
            // the item above.
            if (hasHeader) {
                if (position > 1) {
                    c.drawRect(mRect, mPaint);
                }
            } else {
                if (position > 0) {
                    c.drawRect(mRect, mPaint);
                }
            }
        }

    }
}
