/*
 * Draws three equal dots across the vertical centre of its bounds, at the left edge, the centre
 * and the right edge, in one colour. The dot size is 4 dp converted to pixels.
 */
package com.garrenex.core.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

public class FunDrawable extends Drawable {
    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mDotWidth = 4;

    public FunDrawable(Context context, @ColorInt int color) {
        mPaint.setColor(color);
        // Converts the 4 dp diameter to pixels, e.g. 8 px at density 2, which gives a radius of 4.
        mDotWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mDotWidth, context.getResources().getDisplayMetrics());
    }

    @Override
    public void draw(Canvas canvas) {
        Rect rect = getBounds();
        float r = mDotWidth / 2;
        // The first dot's centre is placed at x = r from the canvas origin, not from bounds.left.
        canvas.drawCircle(r, rect.centerY(), r, mPaint);
        canvas.drawCircle(rect.centerX(), rect.centerY(), r, mPaint);
        canvas.drawCircle(rect.right - r, rect.centerY(), r, mPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Reports the drawable as fully opaque even though only the dots are painted.
        return PixelFormat.OPAQUE;
    }
}
