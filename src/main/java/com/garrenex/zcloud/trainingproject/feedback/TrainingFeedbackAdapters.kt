/*
 * Text helpers: the first non-blank of several strings, and a byte count shown as B, KB or MB.
 */
package com.garrenex.zcloud.trainingproject.feedback

internal fun firstText(vararg values: String?): String? =
    values.firstOrNull { !it.isNullOrBlank() }

internal fun formatFileSize(size: Long?): String? {
    val value = size ?: return null
    if (value < 0) return null
    return when {
        // For 1572864 bytes this gives 1.5 MB, while 1023 stays 1023 B.
        value >= 1024L * 1024L -> String.format("%.1f MB", value / (1024.0 * 1024.0))
        value >= 1024L -> String.format("%.1f KB", value / 1024.0)
        else -> "$value B"
    }
}
