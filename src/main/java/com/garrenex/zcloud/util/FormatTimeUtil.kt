/*
 * Turns durations into short Chinese text and styles hour-minute text with spans. formatSecond
 * picks a unit by comparing milliseconds against the constants and uses the toX helpers, which
 * chain integer division upward from milliseconds. The two getHM overloads build hour-minute
 * strings from seconds, and format sizes and colours text shaped like that output.
 */
package com.garrenex.zcloud.util

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan

object FormatTimeUtil {

    /**
     * Durations in milliseconds. formatSecond multiplies its input in seconds by 1000 before
     * comparing against them.
     */
    val ONE_MINUTE = 1000 * 60L
    val ONE_HOUR = 1000 * 60 * 60L
    val ONE_DAY = 1000 * 60 * 60 * 24L

    val ONE_SECOND_AGO = "秒前"
    val ONE_MINUTE_AGO = "分钟前"
    val ONE_HOUR_AGO = "小时前"
    val ONE_DAY_AGO = "天前"
    val ONE_MONTH_AGO = "月前"
    val ONE_YEAR_AGO = "年前"


    /**
     *
     * @param diffTime 时间差，秒
     * 转换规则
     * 1分钟内，显示XX秒前
     * 45分钟内，显示XX分钟前
     * 1天内，显示XX小时前
     * 1天以上，直接返回diffTime
     */
    fun formatSecond(diffTime: Long): String {
        val time = diffTime * 1000
        return when {
            // Each branch shows at least 1, so 0 or negative input gives 1 in the seconds unit.
            // Example: 3000 s is 3,000,000 ms, which is past the 45-minute limit of 2,700,000;
            // toHours gives 0, which is shown as 1 hour. From one day up, the raw second count is
            // returned without a unit.
            time < ONE_MINUTE * 1 -> {
                val l = toSeconds(time)
                StringBuilder("").append(if (l > 0) l else 1).append(ONE_SECOND_AGO).toString()
            }
            time < ONE_MINUTE * 45 -> {
                val l = toMinutes(time)
                StringBuilder("").append(if (l > 0) l else 1).append(ONE_MINUTE_AGO).toString()
            }
            time < ONE_HOUR * 24 -> {
                val l = toHours(time)
                StringBuilder("").append(if (l > 0) l else 1).append(ONE_HOUR_AGO).toString()
            }
            else -> diffTime.toString()

        }
    }


    /**
     * 计算时间差
     * @param date 时间，毫秒
     * @return 计算后返回的时间，秒，分钟，小时，天
     */

    fun toSeconds(date: Long): Long {
        // Each step divides by a fixed factor and truncates. Months count as 30 days and years as
        // 12 such months.
        return date / 1000L
    }

    fun toMinutes(date: Long): Long {
        return toSeconds(date) / 60L
    }

    fun toHours(date: Long): Long {
        return toMinutes(date) / 60L
    }

    fun toDays(date: Long): Long {
        return toHours(date) / 24L
    }

    fun toMonths(date: Long): Long {
        return toDays(date) / 30L
    }

    fun toYears(date: Long): Long {
        return toMonths(date) / 12L
    }


    /**
     * 参数单位为秒
     */
    fun getHM(second: String?): String {
        var hm: String
        // Null returns the zero text directly, and a string that fails toLong leaves secondLong at
        // 0 and gives the same result. Minutes are floored: "3725" gives 1 hour and (3725 - 3600)
        // / 60 = 2 minutes.
        if (second == null) return "0小时0分"
        var secondLong: Long = 0
        try {
            secondLong = second.toLong()
        } catch (e: Exception) {
        }

        if (secondLong >= 3600) {
            val h = secondLong / 3600
            hm = h.toString() + "小时"
            val m = (secondLong - h * 60 * 60) / 60
            hm = hm + m.toString() + "分"
        } else {
            val m = secondLong / 60
            hm = "0小时"
            hm += m.toString() + "分"
        }

        return hm
    }

    /**
     * 参数单位为秒
     */
    fun getHM(secondLong: Int): String {
        // Unlike the String overload, leftover seconds round the minutes up, and a whole number of
        // hours has no minute part. Examples: 7200 gives 2 hours only, 3725 gives 1 hour and 3
        // minutes, and 90 gives 2 minutes. Anything under 60, including 0 or negative, gives 1
        // minute.
        var hm = ""
        if (secondLong >= 3600) {
            val h = secondLong / 3600
            hm += h.toString() + "小时"

            val m = secondLong - h * 60 * 60
            if (m != 0) {
                if (m % 60 == 0) {
                    val m1 = m / 60
                    hm += m1.toString() + "分钟"
                } else {
                    val m1 = m / 60 + 1
                    hm += m1.toString() + "分钟"
                }
            }
        } else if (secondLong >= 60) {
            if (secondLong % 60 == 0) {
                val m = secondLong / 60
                hm += m.toString() + "分钟"
            } else {
                val m = secondLong / 60 + 1
                hm += m.toString() + "分钟"
            }
        } else {
            hm += "1分钟"
        }

        return hm
    }

    /**
     * Text must contain 小, 时 and 分 in that order, or setSpan receives a -1 index and throws; both
     * colour strings must parse with Color.parseColor. For "1小时2分" the ranges are [0,1) at 20 dp
     * in colorParse, [1,3) at 12 dp in unitColor, [3,4) at 20 dp in colorParse, and the last
     * character [4,5) at 12 dp in unitColor.
     */
    fun format(text: String, colorParse: String = "#181818", unitColor: String = "#ADADAD"): CharSequence {
        val spannableString = SpannableString(text)
        // XX小时xx分钟
        spannableString.setSpan(
            AbsoluteSizeSpan(20, true),
            0,
            text.indexOf("小"),
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor(colorParse)),
            0,
            text.indexOf("小"),
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        spannableString.setSpan(
            AbsoluteSizeSpan(12, true),
            text.indexOf("小"),
            text.indexOf("时") + 1,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor(unitColor)),
            text.indexOf("小"),
            text.indexOf("时") + 1,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        spannableString.setSpan(
            AbsoluteSizeSpan(20, true),
            text.indexOf("时") + 1,
            text.indexOf("分"),
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor(colorParse)),
            text.indexOf("时") + 1,
            text.indexOf("分"),
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        spannableString.setSpan(
            AbsoluteSizeSpan(12, true),
            text.length - 1,
            text.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor(unitColor)),
            text.length - 1,
            text.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        return spannableString
    }

}
