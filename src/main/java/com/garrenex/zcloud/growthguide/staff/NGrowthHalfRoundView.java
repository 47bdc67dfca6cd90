/*
 * Fills the whole view in one color except above an arched top edge. The path is rebuilt on every
 * draw from the current measured size.
 */
package com.garrenex.zcloud.growthguide.staff;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * @Description 电梯门样式的View
 */

public class NGrowthHalfRoundView extends View {


    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused across draws and reset first each time, so old outlines do not build up.
     */
    private Path mPath = new Path();


    public NGrowthHalfRoundView(Context context) {
        this(context, null);
    }

    public NGrowthHalfRoundView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NGrowthHalfRoundView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mPaint.setColor(Color.parseColor("#38CD7F"));
    }


    @Override
    protected void onDraw(Canvas canvas) {

        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        mPath.reset();
        mPath.moveTo(0, dp2px(18));
        // The control point sits 18dp above the top, so the quadratic's midpoint is at y = 0.25·18
        // + 0.5·(−18) + 0.25·18 = 0. The arch just touches the top edge at mid-width and falls to
        // 18dp at both sides.
        mPath.quadTo(width / 2f, -dp2px(18), width, dp2px(18));
        // Straight sides and bottom close the shape below the arch, so only the corners above the
        // curve stay unpainted.
        mPath.lineTo(width, height);
        mPath.lineTo(0, height);
        mPath.close();

        canvas.drawPath(mPath, mPaint);
    }


    /**
     * dp 转 px
     */
    private float dp2px(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getContext().getResources().getDisplayMetrics());
    }
}
