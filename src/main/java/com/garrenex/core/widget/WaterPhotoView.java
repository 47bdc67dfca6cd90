/*
 * PhotoView subclass that overlays a rotated, light-colored text watermark after the image draws.
 * setWaterMark only stores the text. setOriginalInfo turns a width and height into eleven anchor
 * points spaced by tenths of that size, so the watermark must be set first or no points are
 * computed. drawWaterMark lazily creates the paint and measures the text on its first run, then
 * draws at the first eight anchors.
 */
package com.garrenex.core.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.github.chrisbanes.photoview.PhotoView;

/**
 * 可以在图片上添加水印的图片回显View
 */

public class WaterPhotoView extends com.github.chrisbanes.photoview.PhotoView {

    private String mWaterMark;
    private TextPaint mTextPaint;
    private float[] mX;
    private float[] mY;
    private Rect mTextBound;

    /**
     * Last size passed to setOriginalInfo; used only to skip repeated calls with the same size.
     */
    private int originalWidth;
    private int originalHeight;

    public WaterPhotoView(Context context) {
        this(context, null);
    }

    public WaterPhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaterPhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setWaterMark(CharSequence waterMark) {
        if (waterMark == null) return;
        // Computes no positions and triggers no redraw; setOriginalInfo does both.
        mWaterMark = waterMark.toString();
    }

    /**
     * 设置原始尺寸
     *
     * @param width  width
     * @param height height
     */
    public void setOriginalInfo(int width, int height) {
        // Because of this early return, setting the watermark afterwards and repeating the same
        // size does not create the positions.
        if (originalHeight == height && originalWidth == width) {
            return;
        }

        originalWidth = width;
        originalHeight = height;

        // Example: width 1000 and height 2000 give xOffset 100 and yOffset 200, so the first point
        // is (0, 200) and the third is (500, 300).
        if (!TextUtils.isEmpty(mWaterMark)) {
            float xOffset = width / 10f;
            float yOffset = height / 10f;
            mX = new float[]{ xOffset * 0, xOffset * 1, xOffset * 5, xOffset * 0, xOffset * 4, xOffset * 8, xOffset * 1, xOffset * 5, xOffset * 9, xOffset * 4, xOffset * 8};
            mY = new float[]{ yOffset * 1, yOffset * 3, yOffset * 3/2, yOffset * 6, yOffset * 9/2, yOffset * 3, yOffset * 17/2, yOffset * 7, yOffset * 11/2, yOffset * 10, yOffset * 17/2};
        }

        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawWaterMark(canvas);
    }

    private void drawWaterMark(Canvas canvas) {
        if (TextUtils.isEmpty(mWaterMark)) {
            return;
        }

        // The paint and text bounds are created on the first draw that has text, and the bounds
        // are measured from the watermark at that moment.
        if (mTextPaint == null) {
            mTextPaint = new TextPaint();
            mTextPaint.setColor(Color.parseColor("#99EDEDED"));
            // Sized in sp, so it follows the user's font scale.
            mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
            mTextPaint.setAntiAlias(true);

            mTextBound = new Rect();
            mTextPaint.getTextBounds(mWaterMark, 0 , mWaterMark.length(), mTextBound);
        }

        // Positions stay null until setOriginalInfo runs with a non-empty watermark.
        if (mX == null || mY == null) return;

        // Only indices 0 to 7 of the eleven points are used.
        for (int i = 0; i < 8; i++) {
            canvas.save();
            canvas.translate(mX[i], mY[i]);
            canvas.rotate(-30);
            // Using the text bounds height as the baseline places the text roughly below the
            // anchor point rather than above it.
            canvas.drawText(mWaterMark, 0, mTextBound.height(), mTextPaint);
            canvas.restore();
        }
    }
}
