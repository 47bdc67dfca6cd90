/*
 * A text view with a thin rounded outline in the same color as its text, plus padding and centred
 * 12 sp text. All of it is set in code after the style is applied.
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
 * 专题课价格标签：描边圆角的文字
 */
public class CoursePTagRoundView extends AppCompatTextView {

    public CoursePTagRoundView(Context context) {
        this(context, null);
    }

    public CoursePTagRoundView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public CoursePTagRoundView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(2 * density);
        // The stroke is at least 1 px and truncated: density 2.5 gives 2 px, density 0.75 gives 1
        // px.
        background.setStroke((int) Math.max(1, density), Color.parseColor("#E60026"));
        setBackground(background);
        // Padding truncates too: at density 2.625, 8 dp is 21 px and 2 dp is 5 px.
        int paddingH = (int) (8 * density);
        int paddingV = (int) (2 * density);
        setPadding(paddingH, paddingV, paddingH, paddingV);
        setGravity(Gravity.CENTER);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        setTextColor(Color.parseColor("#E60026"));
    }
}
