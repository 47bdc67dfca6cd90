/*
 * Draws a text string repeatedly across the view as a tilted, semi-transparent watermark.
 * setWaterMark stores the text and clears the cached layout. onDraw then lazily builds a
 * StaticLayout wrapped to the view width, plus position arrays based on the measured size. It
 * stamps the layout at each position, rotated 30 degrees counterclockwise.
 */
package com.garrenex.zcloud.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.garrenex.core.util.DisplayUtil;

public class WaterMarkView extends View {

    private String mWaterMark;
    private TextPaint mTextPaint = new TextPaint();
    private StaticLayout mStaticLayout;
    private float[] mX;
    private float[] mY;

    public WaterMarkView(Context context) {
        this(context, null);
    }

    public WaterMarkView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaterMarkView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Light grey with alpha 0x99, roughly 60% opacity, so content underneath stays visible.
        mTextPaint.setColor(Color.parseColor("#99d4d4d4"));
        float textSize = DisplayUtil.dp2px(getContext(), 12f);
        mTextPaint.setTextSize(textSize);
        mTextPaint.setAntiAlias(true);
    }

    public void setWaterMark(String waterMark) {
        mWaterMark = waterMark;
        // Rebuild the text layout for the new watermark on next draw
        mStaticLayout = null;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (TextUtils.isEmpty(mWaterMark)) {
            return;
        }

        int w = getMeasuredWidth();
        int h = getMeasuredHeight();

        // The layout is built only once the width is positive; on a zero-width pass nothing is
        // drawn and building is retried on a later draw.
        if (mStaticLayout == null && w > 0) {
            mStaticLayout = new StaticLayout(mWaterMark, mTextPaint, w, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, true);
        }

        // A 1000x2000 view gives stepW 100 and stepH 200, so position 2 lands at (500, 300).
        float stepW = w / 10f;
        float stepH = h / 10f;

        // Eleven fixed watermark positions, expressed in tenths of the view size
        if (mX == null && stepW > 0) {
            mX = new float[]{0, stepW, stepW * 5, 0,
                    stepW * 4, stepW * 8, stepW,
                    stepW * 5, stepW * 9, stepW * 4, stepW * 8};
        }
        if (mY == null && stepH > 0) {
            mY = new float[]{stepH, stepH * 3, stepH * 3 / 2, stepH * 6,
                    stepH * 9 / 2, stepH * 3, stepH * 17 / 2,
                    stepH * 7, stepH * 11 / 2, stepH * 10, stepH * 17 / 2};
        }

        if (mX != null && mY != null && mStaticLayout != null) {
            // The index runs from 0 to 10 inclusive, matching the eleven entries in each array.
            for (int i = 0; i <= 10; i++) {
                canvas.save();
                canvas.translate(mX[i], mY[i]);
                // Rotating after the translation makes each copy pivot around its own top-left
                // corner.
                canvas.rotate(-30);
                mStaticLayout.draw(canvas);
                canvas.restore();
            }
        }
    }
}
