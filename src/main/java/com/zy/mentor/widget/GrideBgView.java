package com.zy.mentor.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

public class GrideBgView extends View {
    private Paint mPaint;
    private float mGrintWidth;
    private int mGrintColor;
    private int mBgColor;

    public GrideBgView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBgColor = Color.parseColor("#B1D5D5");
        mGrintColor = Color.parseColor("#6686B3B3");
        mPaint = new Paint();
        mPaint.setColor(mGrintColor);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);
        mGrintWidth = dp2px(12);
    }

    public GrideBgView(Context context) {
        this(context, null);
    }

    public GrideBgView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // A zero-sized view draws nothing, not even the background colour.
        if (width == 0 || height == 0) {
            return;
        }

        float dp2px = dp2px(3);

        canvas.drawColor(mBgColor);
        //画竖线
        float right = 0;
        // The step is added before drawing, so the first line sits at one grid step. The last line
        // may land past the width. At a grid of 24 pixels and a width of 100, lines fall at 24,
        // 48, 72, 96 and 120.
        while (right < width) {
            right += mGrintWidth;
            canvas.drawLine(right, 0, right, height, mPaint);
        }

        //画横线
        float bottom = dp2px;
        while (bottom < height) {
            canvas.drawLine(0, bottom, width, bottom, mPaint);
            bottom += mGrintWidth;
        }

    }

    private float dp2px(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, getContext().getResources().getDisplayMetrics());
    }
}
