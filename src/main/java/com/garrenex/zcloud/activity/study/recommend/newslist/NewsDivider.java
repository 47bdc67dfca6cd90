/*
 * Adds a 1dp gap above RecyclerView items and fills it with a strip in the constructor's color,
 * inset 15dp from both sides of the item. getItemOffsets reserves the gap as a top offset, and
 * onDraw paints the same band, from the child's top minus the divider height up to its top. Which
 * positions get a painted strip depends on mHasFooter. When it is true, position 0 and the last
 * adapter position get neither gap nor strip. When it is false, every item gets the gap, but
 * position 0's gap stays unpainted.
 */
package com.garrenex.zcloud.activity.study.recommend.newslist;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.core.util.DisplayUtil;

public class NewsDivider extends RecyclerView.ItemDecoration {
    private Rect mRect;
    private Paint mPaint;
    private int mDividerHeight;
    /**
     * Defaults to true, so the two-argument constructor treats the last adapter position as a
     * footer.
     */
    private boolean mHasFooter = true;
    private int mMargin;

    public NewsDivider(int dividerColor, Context ctx) {
        float dp1 = DisplayUtil.dp2px(ctx, 1f);
        mDividerHeight = (int) dp1;//分割线高度，1dp

        float dp15 = DisplayUtil.dp2px(ctx, 15);
        mMargin = (int) dp15;

        mPaint = new Paint();
        mPaint.setColor(dividerColor);
        mPaint.setStyle(Paint.Style.FILL);
        mRect = new Rect();
    }

    public NewsDivider(int dividerColor, Context ctx,boolean hasFooter) {
        float dp1 = DisplayUtil.dp2px(ctx, 1f);
        mDividerHeight = (int) dp1;//分割线高度，1dp

        float dp15 = DisplayUtil.dp2px(ctx, 15);
        mMargin = (int) dp15;

        mPaint = new Paint();
        mPaint.setColor(dividerColor);
        mPaint.setStyle(Paint.Style.FILL);
        mRect = new Rect();
        mHasFooter = hasFooter;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // The int cast truncates, so if 1dp converts to less than one pixel the height is 0 and
        // nothing is reserved or drawn.
        if (mDividerHeight == 0) {
            return;
        }

        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)view.getLayoutParams();
        int pos = params.getViewLayoutPosition();

        RecyclerView.Adapter adapter = parent.getAdapter();
        // Despite its name this is the last adapter index; with no adapter it is -1, which no
        // layout position equals.
        int childCount = adapter != null ? adapter.getItemCount() - 1 : -1;

        if (pos < 1 || pos == childCount) {
            if (mHasFooter) {
                outRect.top = 0;
            } else {
                outRect.top = mDividerHeight;
            }
        } else {
            outRect.top = mDividerHeight;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        if (mDividerHeight == 0) {
            return;
        }

        int childCount = parent.getChildCount();
        RecyclerView.Adapter adapter = parent.getAdapter();
        int itemCount = adapter != null ? adapter.getItemCount() - 1 : -1;

        for (int i = 0; i < childCount; i++) {
            View childView = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)childView.getLayoutParams();
            int pos = params.getViewLayoutPosition();

            // mRect is reused for every child so drawing allocates nothing per item.
            mRect.set(childView.getLeft() + mMargin, childView.getTop() - mDividerHeight, childView.getRight() - mMargin, childView.getTop());
            //第一个item不需要绘制头部分割线
            if (mHasFooter) {
                if (pos > 0 && pos < itemCount) {
                    c.drawRect(mRect, mPaint);
                }
            } else {
                if (pos > 0) {
                    c.drawRect(mRect, mPaint);
                }
            }
        }

    }
}
