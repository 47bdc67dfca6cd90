/*
 * Draws a circular badge holding a task's position number. The badge is filled when the status
 * string equals "2" and outlined otherwise. setCompleteStatus stores the number and status and
 * invalidates the view. onDraw then sizes the circle from the measured width and centers the
 * number with font metrics captured once in the constructor. The single paint is restyled on every
 * draw, so color and stroke width set in one branch stay on it until a later draw overwrites them.
 */
package com.garrenex.zcloud.schoolclass.chattalk.task;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class SchTaskTagView extends View {

    private Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Captured after the 20sp size is applied, so the baseline math in onDraw matches the drawn
     * text; changing the text size later would need these refreshed.
     */
    private Paint.FontMetrics mMetrics;

    private int mPosition;
    private String mIsComplete;


    public SchTaskTagView(Context context) {
        this(context, null);
    }

    public SchTaskTagView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SchTaskTagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, context.getResources().getDisplayMetrics()));
        mTextPaint.setFakeBoldText(true);
        mMetrics = mTextPaint.getFontMetrics();
    }

    public void setCompleteStatus(int position, String isComplete) {
        mPosition = position;
        mIsComplete = isComplete;
        invalidate();
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        String text = String.valueOf(mPosition);
        float measureText = mTextPaint.measureText(text);
        // Baseline is the center plus half the line height, minus the descent. Example: top −20,
        // bottom 6, descent 5, height 40 gives 20 + 13 − 5 = 28.
        float y = height / 2f + (mMetrics.bottom - mMetrics.top) / 2 - mMetrics.descent;
        // Only the exact string "2" gives the filled look; null or any other value takes the
        // outline branch.
        if ("2".equals(mIsComplete)) {
            mTextPaint.setStyle(Paint.Style.FILL);
            mTextPaint.setColor(Color.parseColor("#e60026"));
            canvas.drawCircle(width / 2f, height / 2f, width / 2f, mTextPaint);
            mTextPaint.setColor(Color.WHITE);
            canvas.drawText(text, width / 2f - measureText / 2, y, mTextPaint);
        } else {
            mTextPaint.setStyle(Paint.Style.STROKE);
            float strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.5f, getResources().getDisplayMetrics());
            mTextPaint.setStrokeWidth(strokeWidth);
            mTextPaint.setColor(Color.parseColor("#DCDCDC"));
            // The radius shrinks by half the stroke because the stroke is centered on the path,
            // which keeps the outline inside the view's width.
            canvas.drawCircle(width / 2f, height / 2f, width / 2f - strokeWidth / 2, mTextPaint);
            // Switching back to FILL stops the glyphs being drawn as outlines; the text keeps the
            // outline's color.
            mTextPaint.setStyle(Paint.Style.FILL);
            canvas.drawText(text, width / 2f - measureText / 2, y, mTextPaint);
        }
    }
}
