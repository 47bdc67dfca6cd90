/*
 * Draws a centered dot made of a 2dp ring with a filled disc inside, both in fixed colors. The
 * radius comes from the width alone, so a view shorter than it is wide clips the dot top and
 * bottom.
 */
package com.garrenex.zcloud.growthguide.staff;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * @Description 职工通道，课程时间轴视图
 */
public class NewStaffDotView extends View {

    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public NewStaffDotView(Context context) {
        this(context, null);
    }

    public NewStaffDotView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewStaffDotView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        int measuredWidth = getMeasuredWidth();
        int measuredHeight = getMeasuredHeight();

        // Color, style and stroke width are set before each circle because the two circles share
        // one paint.
        mPaint.setColor(Color.parseColor("#52AF44"));
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(dp2px(2));
        // A 2dp stroke is centered on its radius, so radius w/2 − 1dp puts the ring from w/2 − 2dp
        // to w/2, with its outer edge on the view's edge. For width 40px at density 2, radius 18
        // and stroke 4 cover 16..20.
        canvas.drawCircle(measuredWidth / 2f, measuredHeight / 2f, measuredWidth / 2f - dp2px(1), mPaint);

        mPaint.setColor(Color.parseColor("#0A4C03"));
        mPaint.setStyle(Paint.Style.FILL);
        // Fill radius w/2 − 2dp ends exactly at the ring's inner edge, so no gap or overlap shows
        // between them.
        canvas.drawCircle(measuredWidth / 2f, measuredHeight / 2f, measuredWidth / 2f - dp2px(2), mPaint);
    }


    /**
     * dp 转 px
     */
    private float dp2px(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
