/*
 * Draws a date header above the first weekly report of each day and keeps the header of the
 * topmost visible report's day pinned to the top of the list. getItemOffsets opens a header-sized
 * gap above each day's first row, onDraw paints the headers into those gaps, and onDrawOver paints
 * the pinned header above everything. Day boundaries come from comparing the formatted createTime
 * of neighbouring entries in mData. For that reason refreshDecor and loadMoreDecor must be called
 * alongside the adapter's refresh and load-more.
 */
package com.zy.mentor.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.core.util.DateUtil;
import com.zy.mentor.bean.WeekInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Groups the weekly reports by the day they were handed in: a date header above the first report
 * of each day, and the header of the top group held at the top of the list while it scrolls.
 * mData must mirror the adapter's list in the same order, since positions index into it.
 */
public class WeekItemDecor extends RecyclerView.ItemDecoration {

    private final List<WeekInfo> mData = new ArrayList<>();
    private final int mHeaderHeight;
    private final int mTextLeft;
    private final int mTextHeight;
    private final Paint mBgPaint = new Paint();
    private final Paint mTextPaint = new Paint();

    public WeekItemDecor(Context context) {
        // At a density of 3 this 34dp header is 102px tall.
        mHeaderHeight = (int) dp2px(34, context);
        mTextLeft = (int) dp2px(15, context);
        mBgPaint.setColor(Color.parseColor("#F7F7F7"));
        mTextPaint.setAntiAlias(true);
        mTextPaint.setColor(Color.parseColor("#757575"));
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, context.getResources().getDisplayMetrics()));
        Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
        // Height of the whole font box from top to bottom, used to centre the text in the header.
        mTextHeight = (int) (metrics.bottom - metrics.top);
    }

    private float dp2px(float value, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    /**
     * A null list keeps the old data.
     */
    public void refreshDecor(List<WeekInfo> data) {
        if (data != null) {
            mData.clear();
            mData.addAll(data);
        }
    }

    public void loadMoreDecor(List<WeekInfo> data) {
        if (data != null) {
            mData.addAll(data);
        }
    }

    private String groupOf(int position) {
        if (position < 0 || position >= mData.size()) return null;
        return DateUtil.formatOnlyDateWithOutClolck(mData.get(position).getCreateTime());
    }

    private boolean startsGroup(int position) {
        if (position == 0) return true;
        String current = groupOf(position);
        // A day's first entry differs in date from the entry before it. An entry whose date can't
        // be formed never starts a group, except at position 0.
        return current != null && !current.equals(groupOf(position - 1));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        // Positions outside mData get no gap, so rows the decor was not given shift nothing.
        if (position > -1 && position < mData.size() && startsGroup(position)) {
            outRect.set(0, mHeaderHeight, 0, 0);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = ((RecyclerView.LayoutParams) child.getLayoutParams()).getViewLayoutPosition();
            if (position > -1 && position < mData.size() && startsGroup(position)) {
                // The header fills the gap above the row and ends at the row's top.
                drawHeader(c, parent, child.getTop() - mHeaderHeight, groupOf(position));
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildCount() == 0) return;
        View first = parent.getChildAt(0);
        int position = ((RecyclerView.LayoutParams) first.getLayoutParams()).getViewLayoutPosition();
        if (position < 0 || position >= mData.size()) return;
        int top = 0;
        // The next group's header pushes the held header up as it arrives.
        if (position + 1 < mData.size() && startsGroup(position + 1) && first.getBottom() < mHeaderHeight) {
            // Example with a 102px header: when the first row's bottom is at 40px and the next row
            // opens a new day, the pinned header is drawn from -62px to 40px. It ends exactly
            // where the next header's gap begins.
            top = first.getBottom() - mHeaderHeight;
        }
        drawHeader(c, parent, top, groupOf(position));
    }

    private void drawHeader(Canvas c, RecyclerView parent, int top, String text) {
        c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + mHeaderHeight, mBgPaint);
        if (text != null) {
            // The baseline puts the font box's centre on the header's centre. With a 102px header,
            // a 45px font box and a bottom metric of 10px, the baseline is at top + 73.5 - 10,
            // which is top + 63.5.
            c.drawText(text, parent.getPaddingLeft() + mTextLeft, top + (mHeaderHeight + mTextHeight) / 2f - mTextPaint.getFontMetrics().bottom, mTextPaint);
        }
    }
}
