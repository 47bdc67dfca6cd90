/*
 * Integer division of the millisecond gap by 86,400,000 truncates toward zero before the sign is
 * dropped, so a gap of 1.9 days in either direction returns 1.
 */
package com.garrenex.zcloud.customerservice

import java.util.Date

/** 两个时间戳之间相差的整天数（取绝对值） */
class GetDaysBetweenTimestampsUseCase {
    operator fun invoke(lastTime: Long, currentTime: Long): Long {
        val timestamp1 = Date(lastTime)
        val timestamp2 = Date(currentTime)
        val diff = timestamp2.time - timestamp1.time
        return (diff / (1000 * 60 * 60 * 24)).let {
            if (it < 0) it * -1
            else it
        }
    }
}
