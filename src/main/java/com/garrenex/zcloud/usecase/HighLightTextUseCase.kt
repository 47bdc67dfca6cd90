/*
 * Colors keyword ranges in text by wrapping it in a SpannableString and attaching a
 * ForegroundColorSpan to each chosen range. The methods share no state, so they can be called in
 * any order. Each builds its own spannable from the given strings and parses the color string
 * again for every span.
 */
package com.garrenex.zcloud.usecase

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import java.util.regex.Pattern

//高亮显示关键字
class HighLightTextUseCase {

    /**
     * 高亮显示关键字
     *
     * @param sourceText 原内容
     * @param keyText    关键字
     * @param color      高亮颜色
     */
    operator fun invoke(
        sourceText: String?,
        keyText: String?,
        color: String = "#30B871"
    ): CharSequence? {
        // Null or empty input skips span work and returns the source as given, possibly null.
        if (sourceText.isNullOrEmpty() || keyText.isNullOrEmpty()) {
            return sourceText
        }
        val spannableString = SpannableString(sourceText)
        // Pattern.quote makes the keyword literal, so in "axb a.b" the key "a.b" matches only at
        // 4..7.
        val pattern = Pattern.compile(Pattern.quote(keyText))
        val matcher = pattern.matcher(sourceText)

        // find resumes after the previous match, so matches never overlap: "aa" in "aaa" gives
        // only 0..2.
        while (matcher.find()) {
            val start = matcher.start()
            val end = matcher.end()
            // Color.parseColor throws IllegalArgumentException for a color string it cannot parse.
            spannableString.setSpan(
                ForegroundColorSpan(Color.parseColor(color)),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannableString
    }

    /**
     * 高亮显示关键字
     *
     * @param sourceText 原内容
     * @param keyTextList    关键字list
     * @param color      高亮颜色
     */
    fun highLightListText(
        sourceText: String?,
        keyTextList: List<String>,
        color: String = "#30B871"
    ): CharSequence? {
        if (sourceText.isNullOrEmpty() || keyTextList.isNullOrEmpty()) {
            return sourceText
        }
        val spannableString = SpannableString(sourceText)
        // Each keyword is searched in the original text on its own, so ranges of different
        // keywords can overlap and each gets its own span.
        keyTextList.forEach {
            if (!it.isNullOrEmpty()){
                val pattern = Pattern.compile(Pattern.quote(it))
                val matcher = pattern.matcher(sourceText)

                while (matcher.find()) {
                    val start = matcher.start()
                    val end = matcher.end()
                    spannableString.setSpan(
                        ForegroundColorSpan(Color.parseColor(color)),
                        start,
                        end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }
        return spannableString
    }

    /**
     * 高亮显示指定内容
     *
     * @param start     起始内容
     * @param keyText   关键字
     * @param end       结束内容
     * @param color     高亮颜色
     */
    fun highLightKeyText(
        start: String?,
        keyText: String?,
        end: String?,
        color: String = "#30B871"
    ): CharSequence {
        // If any part is null or empty, the joined text comes back with no span.
        if (start.isNullOrEmpty() || keyText.isNullOrEmpty() || end.isNullOrEmpty()) {
            return (start + keyText + end)
        }
        val spannableString = SpannableString(start + keyText + end)
        // The span covers only the keyword: start "ab", key "cd", end "e" give "abcde" with color
        // on 2..4.
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor(color)),
            start.length,
            start.length + keyText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }

    /**
     * 高亮显示关键字
     *
     * @param sourceText 原内容
     * @param keyText    关键字
     * @param color      高亮颜色
     */
    fun highLightFirstKeyText(
        sourceText: String?,
        keyText: String?,
        color: String = "#30B871"
    ): CharSequence? {
        if (sourceText.isNullOrEmpty() || keyText.isNullOrEmpty()) {
            return sourceText
        }
        val spannableString = SpannableString(sourceText)
        // Only the first occurrence is colored: "abab" with key "b" colors 1..2.
        if (sourceText.contains(keyText)) {
            spannableString.setSpan(
                ForegroundColorSpan(Color.parseColor(color)),
                sourceText.indexOf(keyText),
                sourceText.indexOf(keyText) + keyText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannableString
    }


}
