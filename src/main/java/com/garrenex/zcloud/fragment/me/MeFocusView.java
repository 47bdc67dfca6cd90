/*
 * Draws a two-line label, centered across the view's width: a 19sp bold count on top and an 11sp
 * plain caption below it. The constructor measures the full line height of each text style once
 * and stores their sum, and onMeasure uses that sum as the fixed view height. onDraw reuses one
 * paint and one font-metrics object, switching size and boldness before each line so the metrics
 * match the line being drawn. The setters replace the text and call invalidate, which triggers a
 * redraw.
 */
package com.garrenex.zcloud.fragment.me;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.garrenex.core.util.NumberUtil;

public class MeFocusView extends View {

    /**
     * Sum of the line heights (bottom minus top) of the 19sp bold style and the 11sp style. It is
     * computed once in the constructor and does not change when the text changes.
     */
    private float mHeight;
    private String mTypeString = "关注";
    private String mCount = "0";
    private Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint.FontMetrics mMetrics;

    public MeFocusView(Context context) {
        this(context, null);
    }

    public MeFocusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MeFocusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTextPaint.setColor(Color.BLACK);
        mMetrics = new Paint.FontMetrics();
        mTextPaint.setTextSize(sp2px(19));
        mTextPaint.setFakeBoldText(true);
        mTextPaint.getFontMetrics(mMetrics);
        // mHeight starts at 0f, so the two += steps add up the two line heights.
        mHeight += mMetrics.bottom - mMetrics.top;

        // The paint is switched to the caption style so that the second getFontMetrics call
        // measures the smaller line.
        mTextPaint.setTextSize(sp2px(11));
        mTextPaint.setFakeBoldText(false);
        mTextPaint.getFontMetrics(mMetrics);
        mHeight += mMetrics.bottom - mMetrics.top;
    }

    public void setTypeString(String typeString) {
        mTypeString = typeString;
        invalidate();
    }

    public void setTypeCount(long count) {
        // Formatting happens here rather than in onDraw, so each redraw only measures and draws
        // the stored string.
        mCount = NumberUtil.formatNumber(count);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The height ignores heightMeasureSpec entirely, and the width takes the spec size
        // whatever its mode.
        setMeasuredDimension(width, (int)mHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getMeasuredWidth();

        if(mCount != null) {
            mTextPaint.setTextSize(sp2px(19));
            mTextPaint.setFakeBoldText(true);
            mTextPaint.getFontMetrics(mMetrics);
            float measureText = mTextPaint.measureText(mCount);
            // Centering example: a width of 300 and text measuring 40 gives startX 130.
            float startX = width/2f-measureText/2f;
            // This baseline sits one descent above the first line's full height, so the count's
            // bottom edge lands exactly at that height.
            float startY = mMetrics.bottom - mMetrics.top - mMetrics.descent;
            canvas.drawText(mCount, startX, startY, mTextPaint);
        }

        if(mTypeString != null) {
            mTextPaint.setTextSize(sp2px(11));
            mTextPaint.setFakeBoldText(false);
            mTextPaint.getFontMetrics(mMetrics);
            float measureText = mTextPaint.measureText(mTypeString);
            float startX = width/2f-measureText/2f;
            // The caption's baseline is one descent above mHeight, so its bottom edge meets the
            // bottom of the view.
            float startY = mHeight - mMetrics.descent;
            canvas.drawText(mTypeString, startX, startY, mTextPaint);
        }

    }

    private float sp2px(float spValue) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, getResources().getDisplayMetrics());
    }
}
