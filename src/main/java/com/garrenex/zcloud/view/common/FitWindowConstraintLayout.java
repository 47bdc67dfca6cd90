/*
 * A ConstraintLayout that asks for window insets, turns the top and bottom system-window insets
 * into its own top and bottom padding, and then consumes them.
 */
package com.garrenex.zcloud.view.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.WindowInsets;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * 沉浸式页面的根布局：把系统窗口（状态栏、软键盘）占用的上下边距加到自己的内边距上，
 * 内容不会被状态栏或键盘挡住
 */
public class FitWindowConstraintLayout extends ConstraintLayout {

    public FitWindowConstraintLayout(Context context) {
        this(context, null);
    }

    public FitWindowConstraintLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FitWindowConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFitsSystemWindows(true);
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        // Left and right padding are kept, while top and bottom are overwritten on every inset
        // dispatch, replacing any padding set in the layout file.
        setPadding(getPaddingLeft(), insets.getSystemWindowInsetTop(), getPaddingRight(),
                insets.getSystemWindowInsetBottom());
        // Consuming the insets stops child views from applying them a second time.
        return insets.consumeSystemWindowInsets();
    }
}
