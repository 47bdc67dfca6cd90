// Stand-in for MagicIndicator's UIUtil (net.lucode.hackware.magicindicator.buildins): unit conversions.
package net.lucode.hackware.magicindicator.buildins;

import android.content.Context;

public final class UIUtil {
    public static int dip2px(Context context, double dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5);
    }

    public static int sp2px(Context context, double spValue) {
        return (int) (spValue * context.getResources().getDisplayMetrics().scaledDensity + 0.5);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
