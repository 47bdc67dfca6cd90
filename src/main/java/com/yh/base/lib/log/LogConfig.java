/*
 * Holds only a static flag with a getter and setter. LogUtils copies it once in initLogConfig, so
 * a later setIsDebug takes effect only after initLogConfig runs again.
 */
package com.yh.base.lib.log;

/**
 * Whether the library logs are printed.
 */
public class LogConfig {
    private static boolean isDebug = false;

    public static boolean isIsDebug() {
        return isDebug;
    }

    public static void setIsDebug(boolean isDebug) {
        LogConfig.isDebug = isDebug;
    }
}
