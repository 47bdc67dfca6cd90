/*
 * Passes all three constructors unchanged to PtrClassicFrameLayout; the Context and AttributeSet
 * constructor is the one XML layout inflation calls.
 */
package com.garrenex.core.ptr;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's pull-to-refresh list container (the classic header and footer).
 */
public class PullLayout extends PtrClassicFrameLayout {

    public PullLayout(Context context) {
        super(context);
    }

    public PullLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
