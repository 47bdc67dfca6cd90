/*
 * Draws short vertical ticks over a SeekBar after its normal drawing, one for each value in
 * mSegments, placed on the same scale as the progress. setSegmentList copies the given values and
 * setOpenSegment switches the ticks on or off; both redraw.
 */
package com.garrenex.zcloud.view.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 带分段标记的进度条：打开分段后，在每个分段点（与进度同单位）画一道竖线
 */
public class SegmentSeekBar extends AppCompatSeekBar {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Long> mSegments = new ArrayList<>();
    private boolean mOpenSegment = false;

    public SegmentSeekBar(Context context) {
        this(context, null);
    }

    public SegmentSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.seekBarStyle);
    }

    public SegmentSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setColor(Color.WHITE);
        mPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setSegmentList(List<Long> segments) {
        mSegments.clear();
        if (segments != null) {
            mSegments.addAll(segments);
        }
        invalidate();
    }

    public void setOpenSegment(boolean open) {
        mOpenSegment = open;
        invalidate();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // No ticks when switched off, with no points, or with a max of 0 or less, which also keeps
        // the division below from dividing by zero.
        if (!mOpenSegment || mSegments.isEmpty() || getMax() <= 0) {
            return;
        }
        int left = getPaddingLeft();
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        float centerY = getHeight() / 2f;
        // Each tick reaches twice the stroke width above and below the center, so with the 2 dp
        // stroke it is 8 dp tall.
        float half = mPaint.getStrokeWidth() * 2;
        for (Long point : mSegments) {
            if (point == null) {
                continue;
            }
            // Points past max sit at the right edge; left padding 20, width 400, max 100 and point
            // 25 give x = 20 + 100 = 120.
            float x = left + width * Math.min(1f, point * 1f / getMax());
            canvas.drawLine(x, centerY - half, x, centerY + half, mPaint);
        }
    }
}
