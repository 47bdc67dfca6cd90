/*
 * Turns a score into its formatted value plus a label band: 10 and up, 8, 6, 4, then above zero. A
 * null format, or a score of zero or less, gives an empty string.
 */
package com.garrenex.zcloud.util;

import java.text.DecimalFormat;

public class ScoreEvaStringUtil {
    public static String getScoreString(float score, DecimalFormat decimalFormat) {
        if (decimalFormat == null) return "";
        if (score >= 10) {
            return decimalFormat.format(score) + "分 很好";
        }
        if (score >= 8) {
            return decimalFormat.format(score) + "分 好";
        }
        if (score >= 6) {
            return decimalFormat.format(score) + "分 一般";
        }
        if (score >= 4) {
            return decimalFormat.format(score) + "分 差";
        }
        if (score > 0) {
            return decimalFormat.format(score) + "分 很差";
        }
        return "";
    }
}
