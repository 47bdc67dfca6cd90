/*
 * An item decoration that adds a 44dp band above the first list item and paints it light grey.
 * getItemOffsets reserves the space on the item at layout position 0. onDraw fills that same space
 * while walking the visible children. Once the first item scrolls off screen, no band is drawn.
 */
package com.zy.mentor.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.core.util.DisplayUtil;
import com.zy.mentor.R;
import com.zy.mentor.bean.Prentice;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:列表首项上方的分隔背景
 */

public class FloatItemDecor extends RecyclerView.ItemDecoration {
    private int mDividerHeight,mTextMargin, textHeight;
    private List<Prentice> mData =  new ArrayList<>();
    private Paint backgroundPaint,textPaint;

    public FloatItemDecor(Context context, List<Prentice> data) {
        if (data!=null){
            mData.clear();
            mData.addAll(data);
            // With a density of 2, this is 88 pixels; the same value sets both the offset and the
            // painted band height.
            mDividerHeight = (int) DisplayUtil.dp2px(context, 44);
            mTextMargin =  (int) DisplayUtil.dp2px(context, 15);
            backgroundPaint = new Paint();
            textPaint = new Paint();
            textPaint.setAntiAlias(true);
            textPaint.setTextSize(context.getResources().getDimension(R.dimen.item_decoration_title_fontsize));
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            textHeight = (int) (fm.bottom - fm.top);
            backgroundPaint.setColor(Color.parseColor("#F7F7F7"));
            textPaint.setColor(Color.parseColor("#292929"));
        }
    }


    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(rect, view, parent, state);
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        int position = params.getViewLayoutPosition();
        // A position of -1 is RecyclerView's marker for a view with no layout position; such views
        // get no offset.
        if (position > -1) {
            if (position == 0 ) {
                // Only the top offset is set, so the first item is pushed down by the band height
                // and keeps its other edges.
                rect.set(0, mDividerHeight, 0, 0);
            }
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();
        final int childCount = parent.getChildCount();
        // Only attached children are visited, so the band is drawn only while item 0 is on screen.
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int position = params.getViewLayoutPosition();
            if (position > -1 ) {
                 if (position == 0 ) {
                    drawText(c, left, right, child, params, position);
                }
            }
        }
    }

    private void drawText(Canvas c, int left, int right, View child, RecyclerView.LayoutParams params, int position) {
        // The band ends at the child's top minus its top margin. For example, a child top of 100
        // with a margin of 12 and a band height of 88 fills y from 0 to 88.
        final int top = child.getTop() - params.topMargin ;
        c.drawRect(left, top - mDividerHeight , right, top, backgroundPaint);

    }


}
