/*
 * Image view that draws a faint text watermark over its image after the normal image drawing.
 * setWaterMark stores the text and clears the cached text layout. onDraw lazily builds a wrapped
 * StaticLayout as wide as the view and a fixed set of anchor points, then draws the rotated text
 * at some of them.
 */
package com.garrenex.core.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.garrenex.core.util.DisplayUtil;

/**
 * 可以设置水印的图片控件
 */

public class WaterMarkImageView extends androidx.appcompat.widget.AppCompatImageView {

    private String mWaterMark;
    private TextPaint mTextPaint;
    private StaticLayout mStaticLayout;
    private float[] mX; // XY应该一一对应，所以前期需要算出来需要绘制的坐标
    private float[] mY;

    public WaterMarkImageView(Context context) {
        this(context, null);
    }

    public WaterMarkImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaterMarkImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mTextPaint = new TextPaint();
        mTextPaint.setColor(Color.parseColor("#1A181818"));
        mTextPaint.setTextSize(DisplayUtil.dp2px(getContext(), 12));
        mTextPaint.setAntiAlias(true);
    }

    public void setWaterMark(CharSequence str) {
        if (str == null) return;
        // A null argument is ignored and keeps the previous text; an empty string stops drawing
        // through the isEmpty check in onDraw.
        mWaterMark = str.toString();
        // 文字变化后需要重新生成布局
        mStaticLayout = null;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (TextUtils.isEmpty(mWaterMark)) {
            return;
        }

        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        // Built only once the view has a width, since StaticLayout wraps its lines at that width.
        if (mStaticLayout == null && width > 0) {
            mStaticLayout = new StaticLayout(mWaterMark, mTextPaint, width, Layout.Alignment.ALIGN_NORMAL, 1, 0, true);
        }

        float xOffset = width/10f;
        float yOffset = height/10f;

        // Positions are cached from the first non-zero size, and neither setWaterMark nor a size
        // change clears them. Example: width 500 and height 800 give mX {0, 250, 400, 100} and mY
        // {160, 280, 400, 680}.
        if (mX == null && xOffset > 0) {
            mX = new float[]{xOffset * 0, xOffset * 5, xOffset * 8, xOffset * 2};
        }
        if (mY == null && yOffset > 0) {
            mY = new float[]{yOffset * 2, yOffset * 7/2, yOffset * 5, yOffset * 17/2};
        }

        // Before layout, any of these can still be null, so nothing is drawn yet.
        if (mX == null || mY == null || mStaticLayout == null) return;

        for (int i = 0; i < 4; i++) {
            canvas.save();
            canvas.translate(mX[i], mY[i]);
            canvas.rotate(-30);
            // Each point is translated and rotated 30 degrees counter-clockwise, but text is drawn
            // only at indices 1 and 3, for example at (250, 280) and (100, 680) above. save and
            // restore keep each transform from carrying into the next.
            if (i == 1 || i == 3) {
                mStaticLayout.draw(canvas);
            }
            canvas.restore();
        }

    }
}
