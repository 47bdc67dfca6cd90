/*
 * Reads name, version and debug flag from PackageManager and ApplicationInfo. First runs are
 * tracked by comparing the running version code with the one last stored in private preferences.
 */
package com.garrenex.core.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * The installed app's name, version and debug flag, and whether this version runs for the first
 * time.
 */
public class PackageUtil {
    private static final String SP_NAME = "app_version";
    private static final String KEY_LAST_VERSION_CODE = "last_version_code";

    public static boolean isApkInDebug(Context context) {
        // Tests the debuggable flag of the running app's ApplicationInfo.
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        // A missing package info or versionName gives "".
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        // 0 when the package info cannot be read.
        return info == null ? 0 : info.versionCode;
    }

    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    /**
     * True until updateVersion records the running version (a new install or an update).
     */
    public static boolean isNewVersion(Context context) {
        // The default -1 means nothing has been stored yet, so a fresh install reports true; after
        // updateVersion it stays false until the version code changes.
        return prefs(context).getInt(KEY_LAST_VERSION_CODE, -1) != getVersionCode(context);
    }

    public static void updateVersion(Context context) {
        // apply writes to disk in the background, but isNewVersion sees the new value at once.
        prefs(context).edit().putInt(KEY_LAST_VERSION_CODE, getVersionCode(context)).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
