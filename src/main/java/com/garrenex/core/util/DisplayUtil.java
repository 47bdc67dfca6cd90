/*
 * Converts dp and sp to pixels with the context's display metrics, and reports the screen size in
 * pixels from the same metrics.
 */
package com.garrenex.core.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * Screen sizes and unit conversions.
 */
public class DisplayUtil {

    public static float dp2px(Context context, float dp) {
        // At density 3.0, 16 dp is 48 px; the result stays a float.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static float sp2px(Context context, float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * The screen width less a margin of marginDp on each side, in pixels.
     */
    public static int limitWidth(Context context, float marginDp) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // For 1080 px width, density 3.0 and marginDp 16: 1080 - 2 × 48 = 984; the cast drops any
        // fraction.
        return (int) (metrics.widthPixels - 2 * dp2px(context, marginDp));
    }
}
