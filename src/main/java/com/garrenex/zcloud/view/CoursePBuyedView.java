/*
 * A text view that styles itself in code with a tinted, filled, rounded background, padding,
 * centred 12 sp text and a fixed text color. These are set after super, so they replace whatever
 * the style or XML attributes gave.
 */
package com.garrenex.zcloud.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 专题课已购人数标签：浅色圆角底的文字
 */
public class CoursePBuyedView extends AppCompatTextView {

    public CoursePBuyedView(Context context) {
        this(context, null);
    }

    public CoursePBuyedView(Context context, AttributeSet attrs) {
        // Passes the platform text view style attribute, so the default text appearance still
        // applies when inflated without a style.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public CoursePBuyedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        GradientDrawable background = new GradientDrawable();
        // Sizes are dp times density: at density 3 the radius is 30 px and the padding 24 by 6 px.
        background.setCornerRadius(10 * density);
        background.setColor(Color.parseColor("#1AE60026"));
        setBackground(background);
        int paddingH = (int) (8 * density);
        int paddingV = (int) (2 * density);
        setPadding(paddingH, paddingV, paddingH, paddingV);
        setGravity(Gravity.CENTER);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        setTextColor(Color.parseColor("#E60026"));
    }
}
