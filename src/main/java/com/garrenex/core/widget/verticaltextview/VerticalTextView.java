/*
 * Text view that replaces TextView's measuring and drawing: onMeasure sizes the view from the text
 * length, the line height and a column width of 1.4 times the text size, and onDraw places each
 * character with the same two helpers. onDraw does not call super, so the usual horizontal text is
 * never drawn.
 */
package com.garrenex.core.widget.verticaltextview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text written top to bottom, one character under the other, in columns that run from right to
 * left when the height is used up.
 */
public class VerticalTextView extends AppCompatTextView {
    public VerticalTextView(Context context) {
        super(context);
    }

    public VerticalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private float charHeight() {
        Paint.FontMetrics fm = getPaint().getFontMetrics();
        // Ascent is negative, so this is the full line height from ascent to descent.
        return fm.descent - fm.ascent;
    }

    private float columnWidth() {
        return getPaint().getTextSize() * 1.4f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = Math.max(getText().length(), 1);
        // With no height limit every character fits in one column.
        int maxHeight = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();
        // Characters per column fill the available height but stay between 1 and the text length;
        // e.g. 10 characters, a 20px line and 90px of room give 4 per column and 3 columns.
        int perColumn = Math.max(1, Math.min(count, (int) (maxHeight / charHeight())));
        int columns = (count + perColumn - 1) / perColumn;
        int width = (int) Math.ceil(columns * columnWidth()) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(perColumn * charHeight()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        TextPaint paint = getPaint();
        paint.setColor(getCurrentTextColor());
        CharSequence text = getText();
        float charHeight = charHeight();
        // Recomputed from the real height, so columns break by the final size; with 4 per column,
        // indices 0 to 3 fill the rightmost column and 8 and 9 the third.
        int perColumn = Math.max(1, (int) ((getHeight() - getPaddingTop() - getPaddingBottom()) / charHeight));
        float x = getWidth() - getPaddingRight() - columnWidth();
        // Baseline of the first character in a column, one ascent below the top padding.
        float y = getPaddingTop() - paint.getFontMetrics().ascent;
        for (int i = 0; i < text.length(); i++) {
            if (i > 0 && i % perColumn == 0) {
                x -= columnWidth();
                y = getPaddingTop() - paint.getFontMetrics().ascent;
            }
            float charWidth = paint.measureText(text, i, i + 1);
            // Each character is centred in its column by half the width it leaves unused.
            canvas.drawText(text, i, i + 1, x + (columnWidth() - charWidth) / 2, y, paint);
            y += charHeight;
        }
    }
}
