/*
 * Formats counts for display using one-decimal 万 and 亿 units. readCount and both formatNumber
 * overloads use the same thresholds; they differ only in the text for small counts and in the
 * argument width.
 */
package com.garrenex.core.util;

public class NumberUtil {
    public static String readCount(int count) {
        String result = "";
        if (count < 10000) {
            result = count + "次";
        } else if (count >= 100000000) {
            result = String.format("%.1f", count / 100000000d) + "亿";
        } else {
            // Counts from 10000 to 99999999 are divided by 10000, so 123456 becomes "12.3万".
            // Negative counts fall into the first branch and print unchanged.
            result = String.format("%.1f", count / 10000d) + "万";
        }
        return result;
    }

    public static String formatNumber(int count) {
        String result = "";
        if (count < 10000) {
            result = count + "";
        } else if (count >= 100000000) {
            result = String.format("%.1f", count / 100000000d) + "亿";
        } else {
            result = String.format("%.1f", count / 10000d) + "万";
        }
        return result;
    }

    public static String formatNumber(long count) {
        String result = "";
        if (count < 10000) {
            result = count + "";
        } else if (count >= 100000000) {
            result = String.format("%.1f", count / 100000000d) + "亿";
        } else {
            result = String.format("%.1f", count / 10000d) + "万";
        }
        return result;
    }
}
