/*
 * Reports whether two millisecond timestamps fall on the same calendar date by comparing year,
 * month and day of month, using the device's default time zone and locale calendar.
 */
package com.garrenex.zcloud.customerservice

import java.util.Calendar

class GetIsOneDayUseCase {
    operator fun invoke(lastTime: Long, thisTime: Long): Boolean {
        val last = Calendar.getInstance().apply {
            timeInMillis = lastTime
        }
        val this_ = Calendar.getInstance().apply {
            timeInMillis = thisTime
        }
        return (last.get(Calendar.YEAR) == this_.get(Calendar.YEAR)) && (last.get(Calendar.MONTH)
            == this_.get(Calendar.MONTH)) && (last.get(Calendar.DAY_OF_MONTH) == this_.get(
            Calendar.DAY_OF_MONTH
        ))
    }
}
