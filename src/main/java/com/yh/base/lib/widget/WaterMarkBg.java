/*
 * Draws the labels as a stacked block of lines and repeats that block in a grid over a canvas
 * rotated by degrees about the centre of the bounds.
 */
package com.yh.base.lib.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import java.util.List;

/**
 * A background of faint text lines (e.g. the user's name) repeated over the whole area at an angle.
 */
public class WaterMarkBg extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> labels;
    private final int degrees;

    public WaterMarkBg(Context context, List<String> labels, int degrees, int fontSizeSp) {
        // The list is kept as given, not copied, so changes to it show at the next draw.
        this.labels = labels;
        this.degrees = degrees;
        // Black at alpha 0x1A, about 10 percent opaque; setAlpha later replaces that alpha.
        paint.setColor(0x1A000000);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, fontSizeSp,
                context.getResources().getDisplayMetrics()));
    }

    @Override
    public void draw(Canvas canvas) {
        int width = getBounds().width();
        int height = getBounds().height();
        if (labels.isEmpty() || width == 0 || height == 0) {
            return;
        }
        float lineHeight = paint.getTextSize() * 1.5f;
        float textWidth = 0;
        for (String label : labels) {
            textWidth = Math.max(textWidth, paint.measureText(label));
        }
        // When every label is empty, the widest width is zero. The column step would then be zero
        // and the x loop would never end.
        if (textWidth <= 0) {
            return;
        }
        float blockHeight = lineHeight * labels.size();
        canvas.save();
        canvas.rotate(degrees, width / 2f, height / 2f);
        int diagonal = (int) Math.hypot(width, height);
        for (float y = -diagonal / 2f; y < height + diagonal / 2f; y += blockHeight * 3) {
            for (float x = -diagonal / 2f; x < width + diagonal / 2f; x += textWidth * 1.5f) {
                for (int i = 0; i < labels.size(); i++) {
                    canvas.drawText(labels.get(i), x, y + i * lineHeight, paint);
                }
            }
        }
        canvas.restore();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
