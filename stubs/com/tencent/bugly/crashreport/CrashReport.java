// Stand-in for Bugly crash reporting (the served SDK loads native code). No report server can be
// reached from here: init keeps the app id and strategy, and no crash is sent anywhere.
package com.tencent.bugly.crashreport;

import android.content.Context;

import java.util.Map;

public class CrashReport {
    private static String appId;
    private static UserStrategy strategy;

    public static void initCrashReport(Context context, String appId, boolean isDebug) {
        initCrashReport(context, appId, isDebug, null);
    }

    public static void initCrashReport(Context context, String appId, boolean isDebug, UserStrategy strategy) {
        CrashReport.appId = appId;
        CrashReport.strategy = strategy;
    }

    public static class UserStrategy {
        private String deviceModel;
        private CrashHandleCallback crashHandleCallback;

        public UserStrategy(Context context) {
        }

        public String getDeviceModel() {
            return deviceModel;
        }

        public void setDeviceModel(String deviceModel) {
            this.deviceModel = deviceModel;
        }

        public CrashHandleCallback getCrashHandleCallback() {
            return crashHandleCallback;
        }

        public void setCrashHandleCallback(CrashHandleCallback crashHandleCallback) {
            this.crashHandleCallback = crashHandleCallback;
        }
    }

    /** Asked for extra data to attach when a crash is reported. */
    public static class CrashHandleCallback {
        public Map<String, String> onCrashHandleStart(int crashType, String errorType, String errorMessage, String errorStack) {
            return null;
        }
    }
}
