/*
 * Stateless helpers for training list items. They supply placeholder text for missing fields, join
 * result fields into one summary line, build a date range label, and map status, action and stage
 * codes to tag colours, icon colours and step labels. Helpers that take a TextView write its text,
 * visibility or colours directly, and the rest return strings.
 */
package com.garrenex.zcloud.trainingproject.overview

import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.garrenex.zcloud.R
import com.garrenex.zcloud.trainingproject.data.TrainingResultSummary

// 接口字段允许缺失，统一给默认占位，避免列表出现空白。
internal fun valueOrDefault(value: String?, default: String = "--"): String = value?.takeIf { it.isNotBlank() } ?: default

// 返回首个非空白值。
internal fun firstNonBlank(vararg values: String?): String? {
    // Null and blank values are both skipped. For example, firstNonBlank(null, " ", "A") returns
    // "A", and all-blank input returns null.
    values.forEach { value ->
        if (!value.isNullOrBlank()) return value
    }
    return null
}

// 可选文本：有内容才显示。
private fun TextView.showOptional(value: String?) {
    // Null or blank text hides the view, and the text is also set to empty so a reused view keeps
    // no old text.
    isVisible = !value.isNullOrBlank()
    text = value.orEmpty()
}

// 拼接考试/评价结果摘要；字段缺失则跳过，全部缺失时返回 null。
internal fun resultSummaryText(summary: TrainingResultSummary?): String? {
    // A null summary returns null at once, with no parts built.
    val source = summary ?: return null
    // The parts always keep this order. For example, generated=true and examScore=90 with the
    // other fields null gives "结果已生成 · 考试成绩：90". A blank evaluationStatus counts as missing
    // because it goes through firstNonBlank.
    return listOfNotNull(
        source.generated?.let { generated -> if (generated) "结果已生成" else "结果未生成" },
        source.examScore?.let { score -> "考试成绩：$score" },
        firstNonBlank(source.evaluationStatus)?.let { status -> "评价状态：$status" },
        source.certificateAvailable?.let { available -> if (available) "证书可查看" else "证书不可查看" },
    ).takeIf { it.isNotEmpty() }?.joinToString(" · ")
}

// 项目日期区间文案。
internal fun dateRange(startDate: String?, endDate: String?, includeLabel: Boolean = true): String =
    "${if (includeLabel) "项目周期：" else ""}${valueOrDefault(startDate)} 至 ${valueOrDefault(endDate)}"

// 根据状态设置标签背景与文字颜色。
internal fun applyTagStyle(view: TextView, status: String?) {
    // A null or unlisted status falls to the blue style. "PENDING_CONFIRMATION" and "PENDING"
    // share the amber one.
    val (backgroundRes, textColorRes) = when (status) {
        "PENDING_CONFIRMATION", "PENDING" -> R.drawable.bg_training_tag_amber to R.color.training_amber
        "NOT_OPEN", "NOT_GENERATED" -> R.drawable.bg_training_tag_gray to R.color.training_text_secondary
        "COMPLETED" -> R.drawable.bg_training_tag_green to R.color.training_green
        else -> R.drawable.bg_training_tag_blue to R.color.training_primary
    }
    view.setBackgroundResource(backgroundRes)
    view.setTextColor(ContextCompat.getColor(view.context, textColorRes))
}

// 待办图标位显示标签文字，并按动作类型设置背景与颜色。
internal fun applyTodoIcon(view: TextView, tagText: String?, actionCode: String?) {
    // A null or blank tag text shows "办". The questionnaire action uses the blue background with
    // purple text, and unlisted or null codes get gray.
    view.text = tagText?.takeIf { it.isNotBlank() } ?: "办"
    val (backgroundRes, textColorRes) = when (actionCode) {
        "FILL_SATISFACTION_QUESTIONNAIRE" ->
            R.drawable.bg_training_icon_blue to R.color.training_purple
        "OPEN_COURSE_DETAIL", "OPEN_PROJECT_COURSE_LIST" ->
            R.drawable.bg_training_icon_blue to R.color.training_primary
        "VIEW_TRAINING_SCHEDULE", "HANDLE_OFFLINE_ATTENDANCE" ->
            R.drawable.bg_training_icon_amber to R.color.training_amber
        "CONFIRM_NOTICE" ->
            R.drawable.bg_training_icon_green to R.color.training_green
        else -> R.drawable.bg_training_icon_gray to R.color.training_text_secondary
    }
    view.setBackgroundResource(backgroundRes)
    view.setTextColor(ContextCompat.getColor(view.context, textColorRes))
}

// 用阶段码映射步骤顺序，未知阶段码时退回阶段名。
internal fun stageLabel(stageCode: String?, stageName: String?): String {
    // Each of the four known codes maps to a fixed step out of 4. Any other code shows stageName,
    // or "当前阶段" when that is null or blank.
    return when (stageCode) {
        "PARTICIPATION_CONFIRMATION" -> "阶段 1/4"
        "LEARNING_AND_TRAINING" -> "阶段 2/4"
        "ASSESSMENT_AND_FEEDBACK" -> "阶段 3/4"
        "COMPLETION_RESULT" -> "阶段 4/4"
        else -> valueOrDefault(stageName, "当前阶段")
    }
}
