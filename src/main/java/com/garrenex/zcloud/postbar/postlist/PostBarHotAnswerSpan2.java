/*
 * Replaces the spanned text with a bitmap resource, drawn at the span's x and centred in the line.
 * A resource id of 0 leaves the span empty, with zero width.
 */
package com.garrenex.zcloud.postbar.postlist;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 显示图标的Span
 */

public class PostBarHotAnswerSpan2 extends ReplacementSpan {
    private Bitmap mBitmap;

    public PostBarHotAnswerSpan2(Context context, int id) {
        // No bitmap is decoded for id 0, and both getSize and draw check for null.
        if (id != 0) {
            mBitmap = BitmapFactory.decodeResource(context.getResources(), id);
        }
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        // Width only; fm is not changed, so a taller icon does not grow the line.
        return mBitmap != null ? mBitmap.getWidth() : 0;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        int height = bottom - top;
        if (mBitmap != null) {
            // Centres the icon within the line by offsetting from top, so it lines
            // up relative to the line's own box.
            canvas.drawBitmap(mBitmap, x, top + height / 2f - mBitmap.getHeight() / 2f, null);
        }
    }
}
