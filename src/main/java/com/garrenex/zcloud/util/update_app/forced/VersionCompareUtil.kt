/*
 * Compares dotted version names part by part as Long numbers, padding the shorter one with zeros.
 * UpdateAppManager falls back to version codes when it returns null.
 */
package com.garrenex.zcloud.util.update_app.forced

/**
 * Compares dotted version names number by number ("1.10.0" is above "1.9"; missing parts count as
 * 0).
 */
object VersionCompareUtil {

    /**
     * Negative, zero or positive as version is below, equal to or above other; null when either
     * is missing or has a part that is not a number.
     */
    fun compare(version: String?, other: String?): Int? {
        val a = parse(version) ?: return null
        val b = parse(other) ?: return null
        for (i in 0 until maxOf(a.size, b.size)) {
            val cmp = a.getOrElse(i) { 0L }.compareTo(b.getOrElse(i) { 0L })
            if (cmp != 0) return cmp
        }
        return 0
    }

    private fun parse(version: String?): List<Long>? {
        if (version.isNullOrBlank()) return null
        // Each part is trimmed, so " 1. 2 " parses as [1, 2]; an empty part, as in "1..2", makes
        // the whole parse null.
        return version.trim().split('.').map { it.trim().toLongOrNull() ?: return null }
    }
}
