/*
 * Builds a device fingerprint by joining the telephony device id, the fixed text "35" and one
 * digit from each of thirteen Build fields, then hashing the result with MD5 into an uppercase hex
 * string.
 */
package com.garrenex.zcloud.util;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class AndroidDevice {
    /**
     * 获取设备唯一加密码（IMEI码+盐）
     */
    public static String getDeviceId(Context context) {
        //得到设备的唯一标识
        TelephonyManager tManager = (TelephonyManager) context.getSystemService(context.TELEPHONY_SERVICE);
        // If getDeviceId returns null, StringBuilder appends the text "null", so a hash is still
        // computed.
        String ceviceId = tManager.getDeviceId();
        StringBuilder sb = new StringBuilder();
        sb.append(ceviceId);
        sb.append("35");
        // Each field adds the last digit of its length: BRAND "google" (6 chars) adds 6, a
        // 12-character MODEL adds 2, and a null or empty field adds 0 through checkNull.
        sb.append(checkNull(Build.BOARD).length() % 10);
        sb.append(checkNull(Build.BRAND).length() % 10);
        sb.append(checkNull(Build.CPU_ABI).length() % 10);
        sb.append(checkNull(Build.DEVICE).length() % 10);
        sb.append(checkNull(Build.DISPLAY).length() % 10);
        sb.append(checkNull(Build.HOST).length() % 10);
        sb.append(checkNull(Build.ID).length() % 10);
        sb.append(checkNull(Build.MANUFACTURER).length() % 10);
        sb.append(checkNull(Build.MODEL).length() % 10);
        sb.append(checkNull(Build.PRODUCT).length() % 10);
        sb.append(checkNull(Build.TAGS).length() % 10);
        sb.append(checkNull(Build.TYPE).length() % 10);
        sb.append(checkNull(Build.USER).length() % 10);
        //使用md5加密
        String result = getMD5(sb.toString());
        return result;
    }

    private static String checkNull(String string) {
        if (TextUtils.isEmpty(string)) {
            string = "";
        }
        return string;
    }

    /**
     * 加密
     * @param str 需要加密的字符串
     * @return 加密后的字符串
     */
    private static String getMD5(String str) {
        MessageDigest messageDigest = null;
        try {
            messageDigest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        byte[] bytes = str.getBytes();
        messageDigest.update(bytes, 0, str.length());
        byte[] digest = messageDigest.digest();
        // Each digest byte is masked to 0..255 and written as two hex digits, with a leading zero
        // for values up to 0xf, so byte 0x0a gives "0a". The 16 bytes of an MD5 digest yield 32
        // characters, which are uppercased at the end.
        String name = new String();
        for (int i = 0; i < digest.length; i++) {
            int i1 = digest[i] & 0xff;
            if (i1 <= 0xf) {
                name += "0";
            }
            name += Integer.toHexString(i1);
        }
        String md5 = name.toUpperCase();
        return md5;
    }
}
