/*
 * Draws an unread-message dot: a filled circle with the count centered inside, or nothing when the
 * count is zero or negative. setMsgCount stores the value and invalidates, and onDraw caps it at
 * 99 before drawing.
 */
package com.garrenex.zcloud.schoolclass.classlist;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class SchMsgDotView extends View {

    private Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    // taken from the paint before the text size is applied
    private Paint.FontMetrics metrics = mTextPaint.getFontMetrics();

    private int mMsgCount;

    public SchMsgDotView(Context context) {
        this(context, null);
    }

    public SchMsgDotView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SchMsgDotView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, context.getResources().getDisplayMetrics()));
    }

    public void setMsgCount(int count) {
        mMsgCount = count;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mMsgCount > 0) {
            if (mMsgCount > 99) {
                // The cap writes back into the field, so later reads of mMsgCount see 99 rather
                // than the value passed in.
                mMsgCount = 99;
            }
                int width = getMeasuredWidth();
                int height = getMeasuredHeight();
                String text = String.valueOf(mMsgCount);
                mTextPaint.setColor(Color.RED);
                // The radius is half the width, so a square view gives a dot that touches all four
                // sides.
                canvas.drawCircle(width / 2f, height / 2f, width / 2f, mTextPaint);
                mTextPaint.setColor(Color.WHITE);
                // Baseline is the center plus half the metrics' line height. Example: height 20
                // and line height 14 give 10 + 7 = 17.
                canvas.drawText(text, width / 2f - mTextPaint.measureText(text) / 2, height / 2f + (metrics.bottom - metrics.top) / 2, mTextPaint);
        }
    }
}
