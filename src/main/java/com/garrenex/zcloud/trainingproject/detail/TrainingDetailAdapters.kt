/*
 * Converts raw training-detail values into display text and view styling, and decides whether a
 * course item may open a course. Blank values become a placeholder, same-day schedule times are
 * shortened, and status codes map to fixed labels and colors.
 */
package com.garrenex.zcloud.trainingproject.detail

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.garrenex.zcloud.R
import com.garrenex.zcloud.trainingproject.data.TrainingCourseItem

private const val SOURCE_TYPE_KNOWLEDGE_BASE = "KNOWLEDGE_BASE"

/**
 * Null or blank input yields the default.
 */
internal fun text(value: String?, default: String = "--"): String = value?.takeIf { it.isNotBlank() } ?: default

internal fun scheduleTimeText(start: String?, end: String?): String {
    val safeStart = text(start)
    val safeEnd = text(end)
    // Parseable means at least 16 characters with dashes at indexes 4 and 7, as in a yyyy-MM-dd
    // HH:mm prefix; otherwise both values are joined with " - ".
    val startValid = safeStart.length >= 16 && safeStart[4] == '-' && safeStart[7] == '-'
    val endValid = safeEnd.length >= 16 && safeEnd[4] == '-' && safeEnd[7] == '-'
    if (!startValid || !endValid) return "$safeStart - $safeEnd"

    val readableStart = safeStart.substring(5, 16)
    val endDate = safeStart.substring(0, 10)
    val nextDate = safeEnd.substring(0, 10)
    // Same-day ranges read "MM-dd HH:mm-HH:mm"; otherwise the end keeps its month and day too.
    val readableEnd = if (endDate == nextDate) {
        safeEnd.substring(11, 16)
    } else {
        safeEnd.substring(5, 16)
    }
    return "$readableStart-$readableEnd"
}

/**
 * Exact, case-sensitive match, unlike the trimmed and uppercased session mapping below.
 */
internal fun readableStageStatus(status: String?): String = when (status) {
    "NOT_OPEN" -> "未开放"
    "IN_PROGRESS" -> "进行中"
    "COMPLETED" -> "已完成"
    "NOT_GENERATED" -> "未生成"
    "TERMINATED" -> "已终止"
    else -> "状态待更新"
}

internal fun readableSessionStatus(status: String?): String = when (status?.trim()?.uppercase()) {
    "NOT_STARTED" -> "未开始"
    "IN_PROGRESS" -> "进行中"
    "COMPLETED" -> "已完成"
    "CANCELLED" -> "已取消"
    "TERMINATED" -> "已终止"
    "NORMAL" -> "正常"
    // The empty case also covers whitespace-only input, because the value is trimmed first.
    null -> "状态未知"
    "" -> "状态未知"
    // Show an unknown status as-is only when it already contains CJK characters.
    else -> status?.trim()?.takeIf { text -> text.any { it.code in 0x4E00..0x9FFF } } ?: "状态待更新"
}

internal fun TextView.showOptional(value: String?) {
    visibility = if (value.isNullOrBlank()) View.GONE else View.VISIBLE
    text = value.orEmpty()
}

internal fun applyStageStyle(codeView: TextView, statusView: TextView, status: String?) {
    // Null and any other status fall back to gray; both views share one text color.
    val (iconRes, tagRes, textColorRes) = when (status) {
        "COMPLETED" -> Triple(R.drawable.bg_training_icon_green, R.drawable.bg_training_tag_green, R.color.training_green)
        "IN_PROGRESS" -> Triple(R.drawable.bg_training_icon_blue, R.drawable.bg_training_tag_blue, R.color.training_primary)
        else -> Triple(R.drawable.bg_training_icon_gray, R.drawable.bg_training_tag_gray, R.color.training_text_secondary)
    }
    codeView.setBackgroundResource(iconRes)
    statusView.setBackgroundResource(tagRes)
    codeView.setTextColor(ContextCompat.getColor(codeView.context, textColorRes))
    statusView.setTextColor(ContextCompat.getColor(statusView.context, textColorRes))
}

fun TrainingCourseItem.resolveOpenCourseAction(): TrainingCourseOpenAction? {
    // Null flags count as disabled, because each must equal true.
    if (actionCode != "OPEN_COURSE_DETAIL" || actionEnabled != true || sourceAvailable != true) return null
    val entry = actionParams?.get("learningEntry") as? Map<*, *> ?: return null
    val courseId = entry["courseId"]?.toString()?.takeIf { it.isNotBlank() } ?: return null
    // Any other source type yields null, so a returned action always carries the knowledge-base
    // constant.
    val sourceType = entry["sourceType"]?.toString()?.takeIf { it == SOURCE_TYPE_KNOWLEDGE_BASE } ?: return null
    return TrainingCourseOpenAction(courseId = courseId, sourceType = sourceType)
}
