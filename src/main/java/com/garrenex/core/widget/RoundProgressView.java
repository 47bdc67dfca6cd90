/*
 * Horizontal progress bar made of two pill shapes: a full-width track, and a fill anchored at the
 * left whose width is progress divided by total. Initial colors and values come from rpv_
 * attributes. setProgress replaces both numbers and redraws. onSizeChanged must run before onDraw,
 * because it creates the track rectangle and sets the corner radius to half the height.
 */
package com.garrenex.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.garrenex.core.R;

/**
 * 圆角进度条控件
 *
 */

public class RoundProgressView extends View {

    private Paint mPaint;
    private Paint mProgressPaint;
    private RectF mRectF;
    private RectF mProgressRectF;
    /**
     * The initial 5 is replaced by h/2 on the first size change.
     */
    private float mProgressRound = 5.0f;
    private int mProgressColor;
    private int mBackgoundColor;
    private long mTotal;
    private long mProgress;

    public RoundProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundProgressView);
        mBackgoundColor = typedArray.getColor(R.styleable.RoundProgressView_rpv_back_color, Color.GRAY);
        mProgressColor = typedArray.getColor(R.styleable.RoundProgressView_rpv_progress_color, Color.GREEN);
        // Read as int into longs; with the default of 0 only the track draws until setProgress
        // supplies a total.
        mTotal = typedArray.getInt(R.styleable.RoundProgressView_rpv_max, 0);
        mProgress = typedArray.getInt(R.styleable.RoundProgressView_rpv_progress, 0);
        typedArray.recycle();

        mPaint = new Paint();
        mPaint.setColor(mBackgoundColor);
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);

        mProgressPaint = new Paint();
        mProgressPaint.setColor(mProgressColor);
        mProgressPaint.setAntiAlias(true);
        mProgressPaint.setStyle(Paint.Style.FILL);

        mProgressRectF = new RectF();
    }

    public RoundProgressView(Context context) {
        this(context, null);
    }

    public RoundProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        mRectF = new RectF(0, 0, w, h);
        mProgressRound = h/2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {

        canvas.drawRoundRect(mRectF, mProgressRound, mProgressRound, mPaint);

        // A zero total would divide by zero below, so only the track is drawn.
        if (mTotal == 0) {
            return;
        }

        // Clamps the stored progress itself, so the value stays capped on later draws too.
        if (mProgress > mTotal) {
            mProgress = mTotal;
        }

        // Example: width 300, progress 30, total 120 gives 300*30/120 = 75px; the math runs in
        // float because width() is a float.
        float width = mRectF.width() * mProgress / mTotal;
        mProgressRectF.set(0, 0, width, mRectF.height());
        canvas.drawRoundRect(mProgressRectF, mProgressRound, mProgressRound, mProgressPaint);
    }

    /**
     * Stores values as given; the upper clamp and the zero-total case are handled in onDraw.
     */
    public void setProgress(long progress, long total) {
        mProgress = progress;
        mTotal = total;
        invalidate();
    }


}
