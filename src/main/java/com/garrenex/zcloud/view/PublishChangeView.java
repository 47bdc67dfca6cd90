/*
 * Styles a text view in code as a small rounded button. The constructor applies a stroked
 * background, padding, centred 12 sp text and a fixed text colour.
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
 * 发布页切换按钮：带描边圆角底的文字
 */
public class PublishChangeView extends AppCompatTextView {

    public PublishChangeView(Context context) {
        this(context, null);
    }

    public PublishChangeView(Context context, AttributeSet attrs) {
        // Passing textViewStyle keeps the theme's default text view style when layout inflation
        // uses the two-argument constructor.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public PublishChangeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(12 * density);
        // The stroke is one dp rounded down but never below 1 px; e.g. a density of 2.75 gives 2
        // px.
        background.setStroke((int) Math.max(1, density), Color.parseColor("#DEDEDE"));
        setBackground(background);
        int paddingH = (int) (8 * density);
        int paddingV = (int) (2 * density);
        setPadding(paddingH, paddingV, paddingH, paddingV);
        setGravity(Gravity.CENTER);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        setTextColor(Color.parseColor("#2A2A2A"));
    }
}
