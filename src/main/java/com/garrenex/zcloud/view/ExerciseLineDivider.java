/*
 * Adds a thin grey separator line between RecyclerView items, but not above the first item.
 * getItemOffsets reserves a gap of one line height above each later item. onDraw then paints the
 * line into that gap, inset 13dp from both sides. Both methods judge "first" by layout position,
 * so they agree on which items get a line.
 */
package com.garrenex.zcloud.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.core.util.DisplayUtil;

public class ExerciseLineDivider extends RecyclerView.ItemDecoration {
    private Paint mPaint;
    private int mLineHeight;
    private int mLineMargin;
    private Rect mRect;

    public ExerciseLineDivider(Context context) {
        mLineHeight = (int) DisplayUtil.dp2px(context, 1);
        mLineMargin = (int) DisplayUtil.dp2px(context, 13);
        mRect = new Rect();
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.parseColor("#DDDDDD"));
    }

    /**
     * Position 0 gets no top gap, which keeps the list flush with its top edge. Every other item
     * is pushed down by the line height.
     */
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        if (position > 0) {
            outRect.top = mLineHeight;
        } else {
            outRect.top = 0;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int childCount = parent.getChildCount();
        for (int index = 0; index < childCount; index++) {
            View child = parent.getChildAt(index);
            int position = ((RecyclerView.LayoutParams) child.getLayoutParams()).getViewLayoutPosition();

            // The rectangle spans from one line height above the child's top down to the top
            // itself. For example, with top = 200 and a 2 px line, it covers y = 198 to 200, and
            // it is narrowed by the margin on the left and right.
            mRect.set(child.getLeft() + mLineMargin, child.getTop() - mLineHeight, child.getRight() - mLineMargin, child.getTop());
            if (position > 0) {
                c.drawRect(mRect, mPaint);
            }
        }
    }
}
