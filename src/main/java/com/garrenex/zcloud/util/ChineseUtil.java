/*
 * Turns a non-negative int into Chinese numeral text, walking digits from the lowest and prefixing
 * each with its place unit.
 */
package com.garrenex.zcloud.util;

public class ChineseUtil {
    public static String num2Chinese(int count) {
        // Ten to nineteen drop the leading one: 15 gives 十五, and 10 gives 十 since 0 yields an
        // empty string.
        if (count >= 10 && count < 20) {
            return "十" + num2Chinese(count % 10);
        }
        StringBuilder chians = new StringBuilder();
        String[] c = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
        String[] u = {"", "十", "百", "千"};
        boolean needZero = true;
        int ui = 0;
        StringBuilder tempBuilder = new StringBuilder();
        while (count > 0) {
            int num = count % 10;
            if (num == 0) {
                // Trailing zeros add nothing, and a run of inner zeros adds a single 零, so 105
                // gives 一百零五 and 1005 gives 一千零五.
                if (!needZero) {
                    chians.insert(0, c[num]);
                    needZero = true;
                }
            } else {
                tempBuilder.delete(0, tempBuilder.length());
                tempBuilder.append(c[num]).append(u[ui]);
                chians.insert(0, tempBuilder);
                needZero = false;
            }
            ui++;
            count = (int)Math.floor(count / 10F);
        }
        return chians.toString();
    }

}
