/*
 * Both methods clamp negative times to zero, truncate to whole seconds, clear the builder, and
 * return the formatter's text.
 */
package com.garrenex.zcloud.util

import java.util.Formatter

/**
 * Media positions as clock text, written through the caller's builder and formatter so that a
 * player updating every tick allocates nothing.
 */
object MediaTimeUtil {

    /**
     * "mm:ss" under an hour, "h:mm:ss" from one hour on; e.g. 65_000 ms gives "01:05" and
     * 3_725_000 ms "1:02:05". Negative times count as 0.
     */
    @JvmStatic
    fun getStringForTime(builder: StringBuilder, formatter: Formatter, timeMs: Long): String {
        // Milliseconds are truncated, so 999 ms still shows "00:00".
        val totalSeconds = (if (timeMs < 0) 0 else timeMs) / 1000
        val seconds = totalSeconds % 60
        val minutes = totalSeconds / 60 % 60
        val hours = totalSeconds / 3600
        // Clearing builder resets the output only when formatter writes into it, because the
        // returned text is everything the formatter has written to its destination.
        builder.setLength(0)
        return if (hours > 0) {
            formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString()
        } else {
            formatter.format("%02d:%02d", minutes, seconds).toString()
        }
    }

    /**
     * Always "mm:ss", the hours counted into the minutes; e.g. 3_725_000 ms gives "62:05".
     */
    @JvmStatic
    fun getStringForTimeOnlyMints(builder: StringBuilder, formatter: Formatter, timeMs: Long): String {
        val totalSeconds = (if (timeMs < 0) 0 else timeMs) / 1000
        builder.setLength(0)
        return formatter.format("%02d:%02d", totalSeconds / 60, totalSeconds % 60).toString()
    }
}
