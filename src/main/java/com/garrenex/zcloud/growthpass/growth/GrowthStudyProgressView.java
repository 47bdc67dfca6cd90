/*
 * Draws a rounded progress bar along the bottom edge of the view. A light grey track marks the
 * part not yet reached, a green fill runs up to the current ratio, and darker slanted shapes sit
 * over the fill. setProgress stores the values and invalidates, and onDraw recomputes every
 * coordinate from the measured size.
 */
package com.garrenex.zcloud.growthpass.growth;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.garrenex.zcloud.R;

/**
 * 学习进度控件
 */

public class GrowthStudyProgressView extends View {

    private int mMax = 1;
    private int mProgress;
    private Paint mPaint;
    private Path mPath;
    private float mProgressHeight;
    private float mBeeWidth;//图标的宽度

    public GrowthStudyProgressView(Context context) {
        this(context, null);
    }

    public GrowthStudyProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GrowthStudyProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Bar thickness is 8dp in pixels; it is both the stroke width and the side length of each
        // slanted shape.
        mProgressHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                8, context.getResources().getDisplayMetrics());

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStrokeWidth(mProgressHeight);
        mPath = new Path();

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CourseStudyProgressView);
        // Reads the styleable entry at index 1; zero or absent falls back to 20 raw pixels, not
        // dp. Half of this value insets both ends of the bar.
        mBeeWidth = typedArray.getDimension(1, 0);
        typedArray.recycle();
        if (mBeeWidth == 0) {
            mBeeWidth = 20;
        }
    }

    public void setProgress(int progress, int max) {
        mProgress = progress;
        mMax = max;
        // No checks here; a max of zero or less makes onDraw draw nothing, which also keeps its
        // division from dividing by zero.
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is the full size offered by the parent, whatever the spec mode.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mMax <= 0) return;

        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // With mProgress 3, mMax 4, width 220 and mBeeWidth 20, the ratio is 0.75, realWidth 200
        // and beeWidth 10. The fill ends at 160 and the grey track runs from 160 to 210.
        float progress = mProgress * 1.0f / mMax;
        if (progress > 1) progress = 1f;

        float realWidth = width - mBeeWidth;
        // The stroke is centred on this y, so its lower edge lies on the view's bottom.
        float top = height - mProgressHeight / 2f;
        float beeWidth = mBeeWidth / 2f;

        mPaint.setStrokeCap(Paint.Cap.ROUND);

        //画剩下的进度
        if (progress < 1) {
            mPaint.setColor(Color.parseColor("#E1EAEA"));
            canvas.drawLine(realWidth * progress + beeWidth, top, beeWidth + realWidth, top, mPaint);
        }

        // At zero progress no green is drawn at all, not even a round cap.
        if (mProgress == 0) return;
        //画实际的进度
        mPaint.setColor(Color.parseColor("#3CE68E"));
        float endX = realWidth * progress + beeWidth;
        canvas.drawLine(beeWidth, top, endX, top, mPaint);

        //画三角形
        mPaint.setColor(Color.parseColor("#0DCD6A"));
        mPaint.setStrokeCap(Paint.Cap.BUTT);
        float space = mProgressHeight / 2f;
        // Shapes start half a bar height in and repeat every two bar heights while left is before
        // endX minus beeWidth. With a 16px bar and endX 160, the lefts are 18, 50, 82, 114 and
        // 146.
        for (float left = beeWidth + space; left < endX - beeWidth; left += 2 * mProgressHeight) {
            mPath.reset();
            mPath.moveTo(left, height);
            mPath.lineTo(left + mProgressHeight, height);
            // The top edge is shifted right by bar height times cos 30°, so each shape leans
            // right.
            mPath.lineTo(left + mProgressHeight + mProgressHeight * (float) Math.cos(Math.toRadians(30)),
                    height - mProgressHeight);
            mPath.lineTo(left + mProgressHeight * (float) Math.cos(Math.toRadians(30)), height - mProgressHeight);
            mPath.close();
            canvas.drawPath(mPath, mPaint);
        }
    }
}
