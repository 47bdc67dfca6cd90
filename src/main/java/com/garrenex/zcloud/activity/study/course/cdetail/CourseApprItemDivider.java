/*
 * Draws 1dp light-gray separator lines between the rows of a RecyclerView, inset 65dp from the
 * left edge. The constructor's header and footer flags choose which adapter positions get a
 * separator. getItemOffsets reserves a strip the height of one divider above each chosen row.
 * onDraw then paints a rectangle into that strip, using the same position rules, so the two
 * methods must be kept in step.
 */
package com.garrenex.zcloud.activity.study.course.cdetail;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.core.util.DisplayUtil;

/**
 * 课程评价分割线
 */
public class CourseApprItemDivider extends RecyclerView.ItemDecoration {
    private Paint mPaint;
    private int mDividerHeight;
    private Rect mRect;
    private boolean mHasHeaderView;//是否有headView
    private boolean mHasFooterView;//是否有footerView
    /**
     * Left inset in pixels, applied only to the drawn line; the reserved offset still spans the
     * full row width.
     */
    private int mLeftMargin;

    public CourseApprItemDivider(Context context, boolean hasHeaderView, boolean hasFooterView) {
        mDividerHeight = (int) DisplayUtil.dp2px(context, 1.0F);
        mLeftMargin = (int) DisplayUtil.dp2px(context, 65.0F);
        mHasHeaderView = hasHeaderView;
        mHasFooterView = hasFooterView;
        mPaint = new Paint();
        mPaint.setColor(Color.parseColor("#DCDCDC"));
        mPaint.setStyle(Paint.Style.FILL);
        mRect = new Rect();
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // With a zero height there is nothing to reserve or draw.
        if (mDividerHeight == 0) return;

        int position = parent.getChildAdapterPosition(view);
        // This holds the index of the last adapter position, not the count: for 5 items it is 4.
        int itemCount = state.getItemCount() - 1;

        //存在headerView的情况
        if (mHasHeaderView) {
            // Position 0 is the header and position 1 is the first row below it, so neither gets a
            // line above it.
            if (position <= 1) {
                outRect.top = 0;
            } else {
                //存在footerView的情况
                if (mHasFooterView) {
                    // Example with a header, a footer and 5 items: positions 2 and 3 get a
                    // divider, while 4 (the footer) does not.
                    if (position < itemCount) {
                        outRect.top = mDividerHeight;
                    }
                } else {
                    outRect.top = mDividerHeight;
                }
            }
        } else {//不存在headerView
            if (position > 0) {
                outRect.top = mDividerHeight;
            }
        }


    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent,
                       @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        if (mDividerHeight == 0) return;

        int childCount = parent.getChildCount();
        int itemCount = state.getItemCount() - 1;

        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // The line sits in the gap that getItemOffsets left directly above the child's top
            // edge.
            mRect.set(child.getLeft() + mLeftMargin,
                    child.getTop() - mDividerHeight,
                    child.getRight(),
                    child.getTop());
            if (mHasHeaderView) {
                if (mHasFooterView) {
                    // These conditions mirror getItemOffsets; a row drawn here without an offset
                    // there would have its line painted over the previous row.
                    if (position > 1 && position < itemCount) {
                        c.drawRect(mRect, mPaint);
                    }
                } else {
                    if (position > 1) {
                        c.drawRect(mRect, mPaint);
                    }
                }

            } else {
                if (position > 0) {
                    c.drawRect(mRect, mPaint);
                }
            }

        }
    }
}
