/*
 * Paints a two-layer rounded background behind the text: a 3dp-offset back rectangle and a front
 * rectangle 3dp smaller, in one color pair when selected and another otherwise. The text is drawn
 * on top afterwards.
 */
package com.garrenex.zcloud.growthguide.staff;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * @Description 职工课程说明界面选中是背景View
 */
public class NGrowthCourseTitleView extends AppCompatTextView {


    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF mRectF = new RectF();
    /**
     * Corner radius in pixels, fixed at 5dp in the constructor and shared by both rectangles.
     */
    private float mRaduis;


    public NGrowthCourseTitleView(Context context) {
        this(context, null);
    }

    public NGrowthCourseTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NGrowthCourseTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mRaduis = dp2px(5);
    }


    @Override
    protected void onDraw(Canvas canvas) {

        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        if (isSelected()) {
            mPaint.setColor(Color.parseColor("#D7B00F"));
            // Back rectangle runs from (3dp, 3dp) to the bottom-right corner, and the front one
            // from the origin to 3dp short of it, so a 3dp band of the back color shows on the
            // right and bottom. At density 2 and width 100px, back spans x 6..100 and front spans
            // x 0..94.
            mRectF.set(dp2px(3), dp2px(3), width, height);
            canvas.drawRoundRect(mRectF, mRaduis, mRaduis, mPaint);

            mPaint.setColor(Color.parseColor("#F4D910"));
            mRectF.set(0, 0, width - dp2px(3), height - dp2px(3));
            canvas.drawRoundRect(mRectF, mRaduis, mRaduis, mPaint);

        } else {
            mPaint.setColor(Color.parseColor("#619078"));
            mRectF.set(dp2px(3), dp2px(3), width, height);
            canvas.drawRoundRect(mRectF, mRaduis, mRaduis, mPaint);

            mPaint.setColor(Color.parseColor("#CACACA"));
            mRectF.set(0, 0, width - dp2px(3), height - dp2px(3));
            canvas.drawRoundRect(mRectF, mRaduis, mRaduis, mPaint);
        }

        // Calling super last paints the text over both rectangles; calling it first would let the
        // rectangles cover the text.
        super.onDraw(canvas);
    }

    /**
     * dp 转 px
     */
    private float dp2px(float dp) {
        // Scales by the screen density; 3dp at density 2 gives 6px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
