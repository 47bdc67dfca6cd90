/*
 * Converts clock-style time strings into whole seconds, both for a single timestamp and for the
 * length of a lesson interval. Parse failures are logged and reported as 0.
 */
package com.garrenex.zcloud.util

import com.garrenex.core.util.LogUtil
import com.garrenex.zcloud.bean.study.LessonIntervalBean

/**
 * 视频工具类
 */
object VideoUtil {

    /**
     * 计算视频片段的时长（秒）
     */
    fun calculateVideoSectionWeight(intervalBean: LessonIntervalBean, totalTime: Long?): Int {
        val startTime = intervalBean.startTime
        val endTime = intervalBean.endTime

        // totalTime only gates the calculation and is not used in the result.
        if (startTime.isNullOrEmpty() || endTime.isNullOrEmpty() || totalTime == null || totalTime <= 0) {
            return 0
        }
        try {
            val startSeconds = timeToSeconds(startTime)
            val endSeconds = timeToSeconds(endTime)
            // If the end time is earlier than the start time, the result is negative.
            return (endSeconds - startSeconds).also { LogUtil.d("$startTime-$endTime: $it") }
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtil.e(e.message)
        }
        return 0
    }

    fun getVideoTimeSec(time: String?): Int {
        if (time.isNullOrEmpty()) {
            return 0
        }
        try {
            return timeToSeconds(time)
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtil.e(e.message)
        }
        return 0
    }

    /**
     * 将时间转换为秒
     */
    private fun timeToSeconds(time: String): Int {
        var result = 0
        // Reversing the parts makes index 0 the seconds; "1:02:03" gives 3 + 120 + 3600 = 3723 and
        // "05:30" gives 330. Parts beyond hours add nothing, and a non-numeric part throws, which
        // the callers catch.
        val list = time.split(":").reversed()
        for ((index, t) in list.withIndex()) {
            result += when (index) {
                0 -> t.toInt()
                1 -> t.toInt() * 60
                2 -> t.toInt() * 60 * 60
                else -> 0
            }
        }
        return result
    }

}
