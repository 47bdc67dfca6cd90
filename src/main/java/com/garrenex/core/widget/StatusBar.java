/*
 * Empty spacer view whose height defaults to the system status bar height, read once in the
 * constructor. onMeasure keeps the normal width rule and uses that height unless the parent
 * imposes an exact height.
 */
package com.garrenex.core.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * 自定义状态栏高度控件
 *
 */

public class StatusBar extends View {

    /**
     * Pixel height from the platform resource, or the 24dp fallback.
     */
    private int mStatusBarHeight;

    public StatusBar(Context context) {
        this(context, null);
    }

    public StatusBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatusBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mStatusBarHeight = statusBarHeight(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measuredWidth = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        // Only an EXACTLY spec overrides the stored height. Under AT_MOST or UNSPECIFIED the
        // status bar height is used even if it exceeds the spec size; for example, wrap_content
        // with a 72px status bar measures 72px tall.
        int measuredHeight = measurseHeight(heightMeasureSpec);

        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    private int measurseHeight(int measureSpec) {
        int measuredHeight = mStatusBarHeight;
        int specSize = MeasureSpec.getSize(measureSpec);
        int specMode = MeasureSpec.getMode(measureSpec);
        if (specMode == MeasureSpec.EXACTLY) {
            measuredHeight = specSize;
        }
        return measuredHeight;
    }

    /**
     * 获取状态栏高度
     * @param context
     * @return
     */
    private int statusBarHeight(Context context) {
        Resources resources = context.getResources();
        // Looks up the platform's own dimension by name in the "android" package.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        int statusHeight = resources.getDimensionPixelSize(resourceId);

        // If the resource yields 0, falls back to 24dp, for example 72px at density 3.
        if (statusHeight == 0) {
            statusHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, resources.getDisplayMetrics());
        }

        return statusHeight;
    }

}
