/*
 * Draws its text turned by mDegrees around the view's centre by rotating the canvas only, so the
 * layout size and touch area stay those of the upright view.
 */
package com.zy.mentor.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView drawn turned by degrees around its centre, e.g. a score written across a corner
 * badge.
 */
public class LeanTextView extends AppCompatTextView {

    private int mDegrees;

    public LeanTextView(Context context) {
        super(context);
    }

    public LeanTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LeanTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getDegrees() {
        return mDegrees;
    }

    public void setDegrees(int degrees) {
        // Redraws only when the angle really changes. Positive values turn clockwise, as
        // Canvas.rotate does.
        if (mDegrees != degrees) {
            mDegrees = degrees;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        canvas.rotate(mDegrees, getWidth() / 2f, getHeight() / 2f);
        super.onDraw(canvas);
        // Restoring undoes the rotation, so whatever is drawn on this canvas after onDraw is
        // upright again.
        canvas.restore();
    }
}
