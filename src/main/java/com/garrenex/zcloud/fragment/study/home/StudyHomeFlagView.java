/*
 * A text view that can draw a small filled green right triangle just after the end of its text.
 * showFlag stores the choice and calls invalidate to redraw. onDraw lets the text view draw its
 * text first and then, when the flag is on, builds the triangle from the measured text width and
 * the paint's font metrics.
 */
package com.garrenex.zcloud.fragment.study.home;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Function: 文字后面的绿色小三角
 */

public class StudyHomeFlagView extends AppCompatTextView {

    private Paint mPaint;
    private Path mPath;
    private boolean mShowFlag;

    public StudyHomeFlagView(Context context) {
        this(context, null);
    }

    public StudyHomeFlagView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StudyHomeFlagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint = new Paint();
        mPaint.setColor(Color.parseColor("#31B871"));
        mPaint.setAntiAlias(true);

        mPath = new Path();
    }

    public void showFlag(boolean show) {
        mShowFlag = show;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The super call comes first, so the triangle is painted over the text rather than under
        // it.
        super.onDraw(canvas);
        if(mShowFlag) {
            int height = getMeasuredHeight();
            TextPaint paint = getPaint();
            // This measures the whole text as one line; the triangle's x positions start from 0
            // and build on this width.
            float measureText = paint.measureText(getText().toString());
            float baseY = height + paint.getFontMetrics().descent;
            float flagHeight = dp2px(10);
            float flagMargin = dp2px(2);

            // The path is shared across draws, so it must be reset or the old triangles would pile
            // up.
            mPath.reset();
            // The right angle sits at the bottom right, and the triangle is 10dp wide and tall
            // with a 2dp gap after the text. For example, with text 100px wide at a density of 2,
            // the vertices are (124, baseY), (124, baseY-20) and (104, baseY).
            mPath.moveTo(measureText + flagHeight + flagMargin, baseY);
            mPath.lineTo(measureText + flagHeight + flagMargin, baseY - flagHeight);
            mPath.lineTo(measureText + flagMargin, baseY);
            mPath.lineTo(measureText + flagHeight + flagMargin, baseY);

            canvas.drawPath(mPath, mPaint);
        }

    }

    private float dp2px(float dpValue) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, getResources().getDisplayMetrics());
    }

}
