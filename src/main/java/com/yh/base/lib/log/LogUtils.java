/*
 * Every call checks enabled, which starts false and changes only in initLogConfig. Nothing prints
 * until initLogConfig runs after LogConfig.setIsDebug(true). The one-argument d uses the shared
 * tag.
 */
package com.yh.base.lib.log;

import android.util.Log;

/**
 * Logcat output of the app, printed only while LogConfig says debug (read by initLogConfig).
 */
public class LogUtils {
    private static final String TAG = "YHLog";
    private static boolean enabled = false;

    public static void initLogConfig() {
        enabled = LogConfig.isIsDebug();
    }

    public static void i(String msg) {
        // String.valueOf turns a null msg into the text null.
        if (enabled) Log.i(TAG, String.valueOf(msg));
    }

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        if (enabled) Log.d(tag, String.valueOf(msg));
    }
}
