/*
 * Resolves a device identifier and caches it in a static field and in MMKV under
 * UpdateUtils.UPDATE_DEVICE_SN_KEY. getUniqueID checks memory first, then MMKV, then runs a chain
 * of fallbacks: Android ID, Build.SERIAL and finally a random UUID. The fallbacks share the static
 * uniqueID, and each returns at once when it is already filled, so the first source that succeeds
 * wins. The result is written back to MMKV so later calls stop at the cache.
 */
package com.yh.app.update;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.yh.base.lib.log.LogUtils;
import com.yh.base.lib.utils.MD5Util;
import com.yh.base.lib.utils.MMKVManager;

import java.util.UUID;

public class UniqueDeviceUtils {

    private static final String TAG = "UniqueIDUtils";

    /**
     * Shared state for every step; an empty value means the next source in the chain may fill it.
     */
    private static String uniqueID;

    public static String getUniqueID(Context context) {

        // 1、内存缓存
        if (!TextUtils.isEmpty(uniqueID)) {
            LogUtils.d(TAG, "getUniqueID: 内存中获取" + uniqueID);
            return uniqueID;
        }

        // 2、MMKV缓存
        uniqueID = MMKVManager.Companion.getInstance().getString(UpdateUtils.UPDATE_DEVICE_SN_KEY, "");
        if (!TextUtils.isEmpty(uniqueID)) {
            LogUtils.d(TAG, "getUniqueID: SP中获取" + uniqueID);
            return uniqueID;
        }
        // 3、高于Android 8.1上通过DeviceId获取不到，直接走下面的逻辑

        // 4、AndroidId获取
        getAndroidID(context);

        // 5、SNID获取
        getSnId();

        // 6、UUID生成
        createUniqueID();

        if (TextUtils.isEmpty(uniqueID) || uniqueID.length() <= 10) {
            getYhUniqueId();
        }

        // Stores the resolved id so the next process start returns from the MMKV step;
        // UpdateUtils.getUpdateSn reads this same key.
        MMKVManager.Companion.getInstance().put(UpdateUtils.UPDATE_DEVICE_SN_KEY, uniqueID);
        return uniqueID;
    }

    /**
     * 通过 TelephonyManager 获取 DeviceId
     */
    @SuppressLint("MissingPermission")
    private static void getDeviceID(Context context) {

        if (!TextUtils.isEmpty(uniqueID)) return;

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1) {
            //Build.VERSION_CODES.P               Android 9.0   API 级别 28
            //Build.VERSION_CODES.O_MR1           Android 8.1   API 级别 27
            //Build.VERSION_CODES.O               Android 8.0   API 级别 26
            return;
        }

        if (context == null) return;

        String tempID;
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            tempID = telephonyManager.getDeviceId();
            if (TextUtils.isEmpty(tempID)) return;
            if ("unknown".equalsIgnoreCase(tempID)) return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        uniqueID = tempID;
        LogUtils.d(TAG, "getUniqueID: DeviceId获取成功" + uniqueID);
    }


    @SuppressLint("HardwareIds")
    private static void getAndroidID(Context context) {

        if (!TextUtils.isEmpty(uniqueID)) return;

        if (context == null) return;

        String tempID;
        try {
            tempID = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (TextUtils.isEmpty(tempID)) return;
            // One fixed value is rejected here as well as an empty one; in both cases the field
            // stays unset and Build.SERIAL is tried next.
            if ("9774d56d682e549c".equals(tempID)) return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        uniqueID = tempID;
        LogUtils.d(TAG, "getUniqueID: AndroidID获取成功" + uniqueID);
    }


    private static void getSnId() {

        if (!TextUtils.isEmpty(uniqueID)) return;

        String tempID = null;
        try {
            tempID = Build.SERIAL;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A serial that is empty, or "unknown" in any letter case, is rejected and leaves the
        // field for the UUID step.
        if (TextUtils.isEmpty(tempID) || "unknown".equalsIgnoreCase(tempID)) return;

        uniqueID = tempID;
        LogUtils.d(TAG, "getUniqueID: SNID获取成功" + uniqueID);
    }


    private static void createUniqueID() {

        if (!TextUtils.isEmpty(uniqueID)) return;

        // A random UUID string is 36 characters and never empty, so the chain always ends with a
        // value once it reaches this step.
        uniqueID = UUID.randomUUID().toString();
        LogUtils.d(TAG, "getUniqueID: UUID生成成功" + uniqueID);
    }

    private static void getYhUniqueId() {
        if (!TextUtils.isEmpty(uniqueID)) return;
        // random lies in [0, 10000); the millisecond time is concatenated with its decimal text
        // and then MD5-hashed.
        double random = 10000 * Math.random();
        uniqueID = MD5Util.stringMD5(System.currentTimeMillis() + String.valueOf(random));
    }

}
