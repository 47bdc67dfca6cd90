/*
 * Draws a diamond whose corners touch the midpoints of the view's four edges, either filled solid
 * green or outlined with a one-pixel top-to-bottom yellow-to-red gradient, as chosen by
 * setSquarMode.
 */
package com.garrenex.zcloud.view.course;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

public class SquarView extends View {

    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Path mPath;
    private Shader mShader;
    /**
     * True selects the solid fill; the default false draws the gradient outline.
     */
    private boolean mIsFull;

    public SquarView(Context context) {
        this(context, null);
    }

    public SquarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SquarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPath = new Path();
    }

    public void setSquarMode(boolean full) {
        mIsFull = full;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Rebuilt on every size change so the gradient spans from the top edge to the bottom edge
        // of the current height.
        mShader = new LinearGradient(0, 0, 0, h,
                Color.parseColor("#FAD126"),
                Color.parseColor("#FF544F"),
                Shader.TileMode.CLAMP);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        // Rebuilt each frame from the measured size through the top, left, bottom and right
        // midpoints.
        mPath.reset();
        mPath.moveTo(width / 2f, 0);
        mPath.lineTo(0, height / 2f);
        mPath.lineTo(width / 2f, height);
        mPath.lineTo(width, height / 2f);
        mPath.close();

        if (mIsFull) {
            // The shader must be cleared here, otherwise the gradient left from outline mode would
            // override the solid colour.
            mPaint.setShader(null);
            mPaint.setColor(Color.parseColor("#98E05F"));
            mPaint.setStyle(Paint.Style.FILL);
        } else {
            mPaint.setShader(mShader);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(1);
        }
        canvas.drawPath(mPath, mPaint);
    }
}
