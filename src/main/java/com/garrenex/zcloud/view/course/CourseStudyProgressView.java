/*
 * Draws a light gray round-capped line and, over it, a shorter line filled with a gradient from
 * mStartColor to mEndColor whose length is the share mProgress / mMax. setProgress stores both
 * numbers and redraws. The height comes from the view's attribute, or from the 5 dp stroke when
 * that is missing.
 */
package com.garrenex.zcloud.view.course;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.garrenex.zcloud.R;

/**
 * 课程学习进度条：灰色底线上画已学进度，已学部分为主题色渐变
 */
public class CourseStudyProgressView extends View {

    /**
     * 从 1 开始，setProgress 之前绘制也不会除以 0
     */
    private int mMax = 1;
    private int mProgress;
    private final float mProgressHeight;
    /** 属性里的高度（下标 0），没有时按进度线粗细 */
    private final float mViewHeight;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LinearGradient mGradient;
    private final int mStartColor = Color.parseColor("#F24E5F");
    private final int mEndColor = Color.parseColor("#E60026");

    public CourseStudyProgressView(Context context) {
        this(context, null);
    }

    public CourseStudyProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CourseStudyProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mProgressHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5,
                context.getResources().getDisplayMetrics());
        mPaint.setStrokeWidth(mProgressHeight);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CourseStudyProgressView);
        float height = array.getDimension(0, 0);
        array.recycle();
        // A missing or zero attribute reads as 0, so the view falls back to the stroke thickness.
        mViewHeight = height > 0 ? height : mProgressHeight;
    }

    public void setProgress(int progress, int max) {
        mProgress = progress;
        mMax = max;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is the spec size in every mode, so wrap_content takes all the room offered.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, resolveSize((int) Math.ceil(mViewHeight), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A max of 0 or less draws nothing, not even the gray line.
        if (mMax <= 0) {
            return;
        }
        // Progress is clamped to 0..1, so a value above max draws a full bar and a negative one
        // draws none.
        float progress = Math.max(0f, Math.min(1f, mProgress * 1.0f / mMax));
        float half = mProgressHeight / 2f;
        // The line is inset by half the stroke at each end so the round caps stay inside the view:
        // width 200 with a 10 px stroke runs from 5 to 195, and 3 of 4 ends at 5 + 190 × 0.75 =
        // 147.5.
        float lineWidth = getWidth() - mProgressHeight;
        float y = getHeight() / 2f;

        // The paint is shared, so the gradient left from the previous frame must be removed before
        // drawing the gray line.
        mPaint.setShader(null);
        mPaint.setColor(Color.parseColor("#E1EAEA"));
        canvas.drawLine(half, y, half + lineWidth, y, mPaint);

        if (progress <= 0) {
            return;
        }
        if (mGradient == null) {
            // The gradient spans the whole width, not the filled part, so a short bar shows only
            // the start-color end of it.
            mGradient = new LinearGradient(0, y, getWidth(), y, mStartColor, mEndColor, Shader.TileMode.CLAMP);
        }
        mPaint.setShader(mGradient);
        canvas.drawLine(half, y, half + lineWidth * progress, y, mPaint);
    }
}
