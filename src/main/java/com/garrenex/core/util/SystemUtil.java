/*
 * Thin wrappers over Build fields give the device model, OS release and brand, and two
 * PackageManager helpers work on other apps. checkPackInfo tests whether a package is installed.
 * launchOtherApp starts that package's launcher activity and already does nothing when no launch
 * intent exists, so it needs no prior check.
 */
package com.garrenex.core.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * The device's model, system version and brand, and starting another installed app.
 */
public class SystemUtil {

    public static String getSystemModel() {
        return Build.MODEL;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    /**
     * Whether an app with this package name is installed.
     */
    public static boolean checkPackInfo(Context context, String packageName) {
        // Flags 0 ask only for basic info. NameNotFoundException is the one case mapped to false;
        // any other exception propagates to the caller.
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void launchOtherApp(Context context, String packageName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            // NEW_TASK is needed when the context is not an Activity, such as the application
            // context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
