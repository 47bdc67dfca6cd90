/*
 * Maps the current hour of the device clock to a Chinese part-of-day word using half-open ranges,
 * so an hour of 12 falls in 11 until 13.
 */
package com.garrenex.zcloud.customerservice

import java.util.Calendar

class GetTimeSectionUseCase {
    operator fun invoke():String {
        val calendar1 = Calendar.getInstance()
        return when(calendar1.get(Calendar.HOUR_OF_DAY)) {
            in 0 until 4 -> "凌晨"
            in 4 until 8 -> "早晨"
            in 8 until 11 -> "上午"
            in 11 until 13 -> "中午"
            in 13 until 16 -> "下午"
            in 16 until 19 -> "傍晚"
            in 19 until 24 -> "晚上"
            else -> "你"
        }
    }
}
