/*
 * A sliding window: add drops the oldest values beyond size. With size 0 nothing is ever kept, so
 * isGreaterThanAvg always returns true.
 */
package com.yh.base.lib.monitor.utils

/**
 * The last size values, for comparing a new value with their average.
 */
class AvgList(private val size: Int) {
    private val values = ArrayDeque<Long>()

    fun add(value: Long) {
        values.addLast(value)
        while (values.size > size) values.removeFirst()
    }

    /**
     * Whether value is more than times the average of the kept values; true while none are kept.
     */
    fun isGreaterThanAvg(value: Long, times: Int): Boolean {
        if (values.isEmpty()) return true
        // Worked example: kept values 10, 20 and 30 average 20; with times 2, the value 41 is
        // greater and 40 is not.
        return value > values.average() * times
    }
}
