/*
 * Overrides the fitSystemWindows hook to zero the top inset before the parent handles it, so the
 * padding applied uses only the left, right and bottom insets.
 */
package com.garrenex.core.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Layout that applies the system window insets except the top one, so its content can sit under
 * the status bar.
 */
public class MyRelativeLayout extends RelativeLayout {
    public MyRelativeLayout(Context context) {
        super(context);
    }

    public MyRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected boolean fitSystemWindows(Rect insets) {
        // The Rect is changed in place before super sees it, so super pads with the remaining
        // three insets only.
        insets.top = 0;
        return super.fitSystemWindows(insets);
    }
}
