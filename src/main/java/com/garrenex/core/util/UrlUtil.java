/*
 * Reads the numeric query parameters of a URL into a map from name to integer, using only the text
 * after the first '?'.
 */
package com.garrenex.core.util;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class UrlUtil {
    /**
     * 解析网页参数
     * @param url 包含参数的网页地址
     * @return 解析结果
     */
    public static Map<String, Integer> parseParams(String url) {
        Map<String, Integer> map = new HashMap<>();
        if (TextUtils.isEmpty(url)) return map;
        if (url.contains("?")) {
            url = url.substring(url.indexOf("?") + 1);
            // A query without any '=' returns an empty map.
            if (url.contains("=")) {
                String[] parStrArr = url.split("&");
                for (String s : parStrArr) {
                    if (s.contains("=")) {
                        // For "a=1=2" the value taken is the "1" after the first '='.
                        String[] ps = s.split("=");
                        // 参数值为空时跳过
                        if (ps.length < 2) {
                            continue;
                        }
                        try {
                            // Values are parsed as float and truncated, so "3.7" gives 3.
                            // Non-numbers are logged and skipped, and a repeated key keeps its
                            // last value.
                            int value = (int) Float.parseFloat(ps[1]);
                            map.put(ps[0], value);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        return map;
    }
}
