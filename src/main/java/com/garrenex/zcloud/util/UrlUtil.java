/*
 * Turns the query string of a URL into a map from parameter name to integer value.
 */
package com.garrenex.zcloud.util;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class UrlUtil {

    /**
     * 解析url传递的参数
     */
    public static Map<String, Integer> parseParams(String url) {
        Map<String, Integer> map = new HashMap<>();
        if (TextUtils.isEmpty(url)) {
            return map;
        }
        if (url.contains("?")) {
            // Takes everything after the first '?', so a trailing '#' fragment stays in the last
            // value.
            String sub = url.substring(url.indexOf("?") + 1);
            String[] split = sub.split("&");
            for (String item : split) {
                if (item.contains("=")) {
                    // String.split drops trailing empty parts, so "a=" yields one part and is
                    // skipped, while "a=1=2" keeps value 1.
                    String[] items = item.split("=");
                    // 跳过没有值的参数
                    if (items.length < 2) {
                        continue;
                    }
                    try {
                        // Values are parsed as a float and then truncated toward zero, so "2.9"
                        // becomes 2 and "-1.5" becomes -1. A non-numeric value is logged and
                        // skipped, and a repeated name keeps its last value.
                        int value = (int) Float.parseFloat(items[1]);
                        map.put(items[0], value);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return map;
    }
}
