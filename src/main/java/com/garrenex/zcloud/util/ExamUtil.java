/*
 * Small helpers for exam items: a null-or-empty test on content text, and a mapping from option
 * keys to their letter labels.
 */
package com.garrenex.zcloud.util;

import android.text.TextUtils;

public class ExamUtil {
    public static boolean hasExamContent(String content) {
        return !TextUtils.isEmpty(content);
    }

    public static String getExamTitle(String option) {
        // Only the exact keys optionA through optionJ map to a letter; any other key falls through
        // to null.
        switch (option) {
            case "optionA":
                return "A";
            case "optionB":
                return "B";
            case "optionC":
                return "C";
            case "optionD":
                return "D";
            case "optionE":
                return "E";
            case "optionF":
                return "F";
            case "optionG":
                return "G";
            case "optionH":
                return "H";
            case "optionI":
                return "I";
            case "optionJ":
                return "J";
        }
        return null;
    }
}
