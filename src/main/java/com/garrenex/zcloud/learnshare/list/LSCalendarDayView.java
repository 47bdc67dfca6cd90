/*
 * Draws one calendar day cell. setCurrentDay stores the day text and a flag and requests a redraw,
 * and onDraw paints the cell from those two fields. Flags 1, 2 and 3 get a filled rounded
 * background with small white labels at the top, the bottom or both; any other flag gets plain
 * black text. One Paint and one Rect are shared by every drawing step, so each step sets color and
 * size before it measures or draws.
 */
package com.garrenex.zcloud.learnshare.list;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

public class LSCalendarDayView extends View {

    private Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String mDayString;
    /**
     * Field initializers run after the View constructor, so getResources is already usable for
     * these conversions.
     */
    private float mSubTextSize = dp2sp(8);
    private float mNormalTextSize = dp2sp(16);
    private RectF mRectF = new RectF();
    private float mRoundCorner = dp2px(5);
    private Rect mTextBound = new Rect();
    private int mFlag;//1-开始 2-结束 3-开始且是结束

    public LSCalendarDayView(Context context) {
        this(context, null);
    }

    public LSCalendarDayView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LSCalendarDayView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCurrentDay(String dayString, int flag) {
        mDayString = dayString;
        mFlag = flag;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn until setCurrentDay has supplied day text.
        if (mDayString == null) {
            return;
        }
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        mRectF.set(0, 0, width, height);

        if (mFlag == 1) {
            drawBackGroundAndSubText(canvas, "开始");
        } else if (mFlag == 2) {
            drawBackGroundAndSubText(canvas, "结束");
        } else if (mFlag == 3) {
            drawBackGroundAndSubText(canvas, "开始");
            // The text size is still the small subtext size set by drawBackGroundAndSubText, so
            // the bottom label matches the top one.
            measureText("结束");
            // The bottom label is centered horizontally, with its baseline 3 units above the
            // bottom edge.
            canvas.drawText("结束", mRectF.width() / 2 - mTextBound.width() / 2f, height - dp2px(3), mTextPaint);
        } else {
            // The paint may still be white from an earlier draw with a background, so the color is
            // reset here.
            mTextPaint.setColor(Color.BLACK);
        }
        // This restores the normal size after any subtext drawing changed it.
        mTextPaint.setTextSize(mNormalTextSize);
        measureText(mDayString);
        // The day text is centered: x = width/2 - textWidth/2 and baseline y = height/2 +
        // textHeight/2. For a 40x40 cell with 18x12 text bounds, x is 11 and y is 26.
        canvas.drawText(mDayString, mRectF.width() / 2 - mTextBound.width() / 2f, mRectF.height() / 2 + mTextBound.height() / 2f, mTextPaint);
    }

    private void drawBackGroundAndSubText(Canvas canvas, String subText) {
        mTextPaint.setColor(getGreenColor());
        canvas.drawRoundRect(mRectF, mRoundCorner, mRoundCorner, mTextPaint);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextSize(mSubTextSize);
        measureText(subText);
        // The baseline is the text height plus 2 units below the top, so the label sits just
        // inside the top edge.
        canvas.drawText(subText, mRectF.width() / 2 - mTextBound.width() / 2f, mTextBound.height() + dp2px(2), mTextPaint);
    }


    /**
     * Fills mTextBound with the pixel bounds of the text; a null text leaves the previous bounds
     * in place.
     */
    private void measureText(String text) {
        if (text != null) {
            mTextPaint.getTextBounds(text, 0, text.length(), mTextBound);
        }
    }

    private int getGreenColor() {
        return Color.parseColor("#e60026");
    }


    private float dp2px(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, dp, getResources().getDisplayMetrics());
    }

    private float dp2sp(float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }
}
