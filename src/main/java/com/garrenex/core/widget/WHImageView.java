/*
 * Image view kept square by measuring both sides from the width; the constructors only pass their
 * arguments up.
 */
package com.garrenex.core.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Square image: as tall as it is wide (the picked-photo grid).
 */
public class WHImageView extends AppCompatImageView {
    public WHImageView(Context context) {
        super(context);
    }

    public WHImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WHImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec is passed in place of the height spec, so the height follows the width
        // rule; an exact 120px width measures 120 by 120.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
