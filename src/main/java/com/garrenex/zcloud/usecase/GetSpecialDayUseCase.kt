/*
 * Reads the current user from UserContext, compares the birthday's month and day with today's
 * date, and wraps the user and the day type into a SpecialDayResult.
 */
package com.garrenex.zcloud.usecase

import com.garrenex.core.info.UserContext
import com.garrenex.zcloud.activity.splash.SpecialDayType
import java.util.Calendar

/**
 * Whether today is a day to celebrate for the logged-in user. The user's data on this device
 * carries the birthday ("yyyy-MM-dd" or "MM-dd"), so today counts when it is the birthday; the
 * user is null for nobody logged in.
 */
class GetSpecialDayUseCase {

    operator fun invoke(): SpecialDayResult {
        val user = UserContext.getUser()
        val type = if (isToday(user?.birthday)) SpecialDayType.BIRTHDAY else SpecialDayType.NOTHING
        return SpecialDayResult(user, type, 0)
    }

    private fun isToday(date: String?): Boolean {
        // The separators '-', '/' and '.' are all accepted, and parts that are not numbers are
        // dropped. So "1990-05-20" gives [1990, 5, 20], and the last two parts are the month and
        // the day.
        val parts = date?.trim()?.split('-', '/', '.')?.mapNotNull { it.toIntOrNull() } ?: return false
        if (parts.size < 2) return false
        val month = parts[parts.size - 2]
        val day = parts[parts.size - 1]
        val today = Calendar.getInstance()
        // Calendar.MONTH is zero-based, hence the +1.
        return today.get(Calendar.MONTH) + 1 == month && today.get(Calendar.DAY_OF_MONTH) == day
    }
}

/**
 * True when the result names a user and a kind of special day.
 */
fun SpecialDayResult.getHasSpecialDay(): Boolean = userInfo != null && type != SpecialDayType.NOTHING
