/*
 * Builds count labels where the formatted number is drawn in black and followed by a fixed suffix.
 */
package com.garrenex.zcloud.util;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.garrenex.core.util.NumberUtil;

public class PostBarUtil {
    public static CharSequence formatTr(long trCount) {
        String trCountStr = NumberUtil.formatNumber(trCount);
        SpannableString ss = new SpannableString(trCountStr + "人浏览");

        // The span covers only the number's characters, so the suffix keeps the view's own text
        // colour.
        ss.setSpan(new ForegroundColorSpan(Color.BLACK), 0, trCountStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    public static CharSequence formatAnswerCount(long answerCount) {
        // Zero answers returns a plain prompt string with no span.
        if (answerCount == 0) return "成为首答者";
        String answerCountStr = NumberUtil.formatNumber(answerCount);
        SpannableString ss = new SpannableString(answerCountStr + "个回答");

        ss.setSpan(new ForegroundColorSpan(Color.BLACK), 0, answerCountStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }
}
