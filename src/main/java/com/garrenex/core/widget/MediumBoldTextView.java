/*
 * Changes only the paint in the constructor: FILL_AND_STROKE with a 0.8 px stroke thickens each
 * glyph by its outline while keeping the regular typeface.
 */
package com.garrenex.core.widget;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text drawn half-bold: a thin stroke around the glyphs, between normal and bold.
 */
public class MediumBoldTextView extends AppCompatTextView {
    public MediumBoldTextView(Context context) {
        this(context, null);
    }

    public MediumBoldTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public MediumBoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The stroke is set on the view's TextPaint, so it applies to all text the view draws. The
        // width is in pixels, so the effect looks lighter on denser screens.
        getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        getPaint().setStrokeWidth(0.8f);
    }
}
