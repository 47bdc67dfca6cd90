/*
 * Draws a pill-shaped label whose fill and text style follow the view's selected state. The
 * constructor measures the big text size once and fixes a height of the font's full line height
 * plus 19dp. onMeasure takes the width from its spec and sizes the background rectangle. onDraw
 * fills that rectangle with rounded ends, then fits the text by trying the big size, then the
 * small size, then a six-character cut. setLabelName sets the text and the selected state
 * together.
 */
package com.garrenex.zcloud.activity.gradation;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class GradationLabelView extends View {
    private int mHeight;
    private RectF mBgRect;
    private Paint mPaint;
    private Paint.FontMetrics mFontMetrics;
    private String mText;
    private int mGrayColor = Color.parseColor("#F2F2F2");
    private int mThemeColor = Color.parseColor("#e60026");
    private float mBigTextSize = sp2px(15);
    private float mLittleTextSize = sp2px(13);
    private float mPaddingHor;

    public GradationLabelView(Context context) {
        this(context, null);
    }

    public GradationLabelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GradationLabelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setTextSize(mBigTextSize);
        mFontMetrics = new Paint.FontMetrics();
        mPaint.getFontMetrics(mFontMetrics);
        // The height is fixed here from the big size, and it is used even when the small size is
        // drawn; for example, a 20px line with 19px of padding gives 39px.
        mHeight = (int) (mFontMetrics.bottom - mFontMetrics.top + dp2px(19));

        mBgRect = new RectF();

        mPaddingHor = dp2px(13);
    }

    public void setLabelName(String text, boolean isSelected) {
        mText = text;

        setSelected(isSelected);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The spec's size is taken whatever its mode, and the height ignores heightMeasureSpec;
        // mBgRect is sized only here, so drawing relies on a measure pass having run first.
        int width = MeasureSpec.getSize(widthMeasureSpec);

        mBgRect.set(0, 0, width, mHeight);
        setMeasuredDimension(width, mHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getMeasuredWidth();
        float textMaxWidth = width - mPaddingHor * 2;
        boolean isSelected = isSelected();

        mPaint.setColor(isSelected ? mThemeColor : mGrayColor);
        // A corner radius of half the height makes both ends fully round.
        canvas.drawRoundRect(mBgRect, mHeight / 2f, mHeight / 2f, mPaint);

        if (mText != null) {
            mPaint.setColor(isSelected ? Color.WHITE : Color.BLACK);
            mPaint.setFakeBoldText(isSelected);

            // Try the big size first, then the small one, then cut the text to 6 characters
            mPaint.setTextSize(mBigTextSize);
            float textWidth = mPaint.measureText(mText);
            if (textWidth <= textMaxWidth) {
                drawText(canvas, width, textWidth);
            } else {
                mPaint.setTextSize(mLittleTextSize);
                textWidth = mPaint.measureText(mText);
                if (textWidth <= textMaxWidth) {
                    drawText(canvas, width, textWidth);
                } else {
                    // This cut writes back to mText, so later draws start from the shortened text
                    // until setLabelName sets a new one; the cut text is drawn at the small size
                    // without being checked against textMaxWidth.
                    if (mText.length() > 6) {
                        mText = mText.substring(0, 6);
                    }
                    textWidth = mPaint.measureText(mText);
                    drawText(canvas, width, textWidth);
                }
            }
        }
    }

    private void drawText(Canvas canvas, int width, float textWidth) {
        mPaint.getFontMetrics(mFontMetrics);
        float startX = width / (float) 2 - textWidth / 2;
        // Centers the text horizontally on the measured width and places the baseline so the line
        // box sits in the middle of mHeight: half of the height plus the line height, less the
        // descent, using the metrics of the current size.
        float startY = (mHeight + mFontMetrics.bottom - mFontMetrics.top) / 2 - mFontMetrics.descent;

        canvas.drawText(mText, startX, startY, mPaint);
    }

    private float sp2px(float sp) {
        Resources r = getResources();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, r.getDisplayMetrics());
    }

    private float dp2px(float dp) {
        Resources r = getResources();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
    }
}
