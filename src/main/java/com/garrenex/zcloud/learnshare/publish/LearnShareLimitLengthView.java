/*
 * Draws a character counter in the bottom-right corner of an edit field, on top of the normal
 * EditText drawing. The total part, "/1000" by default, comes from the first styleable attribute
 * and is measured once in the constructor. On each draw the current count is placed just to its
 * left in the theme color, so the two read as one label.
 */
package com.garrenex.zcloud.learnshare.publish;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatEditText;

import com.garrenex.zcloud.R;

public class LearnShareLimitLengthView extends AppCompatEditText {
    private Paint mTextPaint;
    private String mMaxLength;
    private float mMaxTextWidth;
    private int mThemeColor = Color.parseColor("#e60026");
    private float mMarginBottom;

    public LearnShareLimitLengthView(Context context) {
        this(context, null);
    }

    public LearnShareLimitLengthView(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.editTextStyle);
    }

    public LearnShareLimitLengthView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Index 0 is the first attribute of the LearnShareLimitLengthView styleable. When that
        // attribute is absent the string is null and the default below applies.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.LearnShareLimitLengthView);
        mMaxLength = ta.getString(0);
        ta.recycle();
        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        if (mMaxLength == null){
            mMaxLength = "/1000";
        }
        // The width is cached here, so the total string must not change after construction.
        mMaxTextWidth = mTextPaint.measureText(mMaxLength);
        mMarginBottom = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The counter is drawn after the field itself so it sits on top of the text.
        super.onDraw(canvas);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // The 10 dp value is used both as the bottom inset of the baseline and as the right inset.
        float baseY = height - mMarginBottom;
        mTextPaint.setColor(Color.BLACK);
        canvas.drawText(mMaxLength, width - mMaxTextWidth - mMarginBottom, baseY, mTextPaint);
        mTextPaint.setColor(mThemeColor);
        // Whitespace is removed before counting, so "a b\n" counts as 2.
        String curText = getText().toString().replaceAll("\\s*", "");
        int curTextLen = curText != null ? curText.length() : 0;
        String curTextString = String.valueOf(curTextLen);
        float curTextWidth = mTextPaint.measureText(curTextString);
        // x = width - totalWidth - countWidth - inset, so the count ends exactly where the total
        // starts. With width 300, total 30, count 7 and inset 10, the count starts at 253 and the
        // total at 260.
        canvas.drawText(curTextString, (width - mMaxTextWidth - curTextWidth - mMarginBottom), baseY, mTextPaint);
    }

}
