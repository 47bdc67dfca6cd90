/*
 * Formats a watch time in seconds as study text, taken from either a string or a note's watchTime,
 * with null treated as zero.
 */
package com.garrenex.zcloud.usecase

import com.garrenex.zcloud.bean.note.NoteListBean

/**
 * The "studied for" text of a course: under a minute "已学习不足1分钟", else "已学习:hh:mm:ss".
 */
class GetWatchLengthTextUseCase {

    /**
     * watchLength is the seconds watched as text; text that is not a number gives null.
     */
    fun getWatchLengthText(watchLength: String?): String? {
        if (watchLength == null) return format(0)
        return format(watchLength.toLongOrNull() ?: return null)
    }

    fun getNoteWatchLengthText(note: NoteListBean): String? = format((note.watchTime ?: 0).toLong())

    private fun format(seconds: Long): String {
        if (seconds < 60) return "已学习不足1分钟"
        // Example: 3725 seconds gives 01:02:05. Hours do not wrap, so 360000 seconds gives
        // 100:00:00.
        return String.format("已学习:%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
    }
}
