/*
 * Holds the string codes and numeric limits used across training projects, plus stateless helpers
 * that turn nullable counts and rates into a 0–100 percentage and its display text, and that
 * validate attendance and questionnaire answers. Progress comes from one of two sources: the
 * completed/required task count whenever the required count is positive, otherwise a fractional
 * rate. Q11 text-list answers are first normalized by normalizeQ11Items, and both the count check
 * and the validation message work on that normalized list. No function keeps state.
 */
package com.garrenex.zcloud.trainingproject.domain

import com.garrenex.zcloud.trainingproject.data.TrainingQuestionnaireItem
import com.garrenex.zcloud.trainingproject.data.TrainingTodoCard

object TrainingProjectPolicy {
    const val PROJECT_FILTER_ALL = "ALL"
    const val PROJECT_FILTER_IN_PROGRESS = "IN_PROGRESS"
    const val PROJECT_FILTER_PENDING_CONFIRMATION = "PENDING_CONFIRMATION"
    const val PROJECT_FILTER_COMPLETED = "COMPLETED"
    const val TODO_FILTER_PENDING = "PENDING"
    const val TODO_FILTER_OVERDUE = "OVERDUE"
    const val TODO_FILTER_DUE_SOON = "DUE_SOON"
    const val NOTICE_STATUS_DRAFT = "DRAFT"
    const val NOTICE_STATUS_PUBLISHED = "PUBLISHED"
    const val CONFIRM_STATUS_PENDING = "PENDING"
    const val CONFIRM_STATUS_CONFIRMED = "CONFIRMED"
    const val CONFIRM_STATUS_CANNOT_ATTEND = "CANNOT_ATTEND"
    const val CONFIRM_STATUS_AUTO_CONTINUED = "AUTO_CONTINUED"
    const val QUESTIONNAIRE_STATUS_PENDING = "PENDING"
    const val QUESTIONNAIRE_STATUS_NOT_OPEN = "NOT_OPEN"
    const val QUESTIONNAIRE_STATUS_SUBMITTED = "SUBMITTED"
    const val QUESTIONNAIRE_STATUS_EXPIRED = "EXPIRED"
    const val ACTION_CONFIRM_NOTICE = "CONFIRM_NOTICE"
    const val ACTION_FILL_SATISFACTION_QUESTIONNAIRE = "FILL_SATISFACTION_QUESTIONNAIRE"
    const val ACTION_OPEN_COURSE_DETAIL = "OPEN_COURSE_DETAIL"
    const val ACTION_HANDLE_OFFLINE_ATTENDANCE = "HANDLE_OFFLINE_ATTENDANCE"
    const val ACTION_VIEW_TRAINING_SCHEDULE = "VIEW_TRAINING_SCHEDULE"
    const val ACTION_OPEN_PROJECT_COURSE_LIST = "OPEN_PROJECT_COURSE_LIST"
    const val STAGE_STATUS_COMPLETED = "COMPLETED"
    const val STAGE_STATUS_IN_PROGRESS = "IN_PROGRESS"
    const val STAGE_STATUS_NOT_OPEN = "NOT_OPEN"
    const val CURRENT_STAGE_NOTICE = "NOTICE"
    const val CURRENT_STAGE_ONLINE_LEARNING = "ONLINE_LEARNING"
    const val CURRENT_STAGE_OFFLINE_TRAINING = "OFFLINE_TRAINING"
    const val CURRENT_STAGE_EXAM = "EXAM"
    const val CURRENT_STAGE_COMPLETED = "COMPLETED"
    const val CURRENT_STAGE_INITIATION = "INITIATION"
    const val CURRENT_STAGE_CLOSURE = "CLOSURE"
    const val CURRENT_STAGE_CERTIFICATE = "CERTIFICATE"
    const val STAGE_PARTICIPATION_CONFIRMATION = "PARTICIPATION_CONFIRMATION"
    const val STAGE_LEARNING_AND_TRAINING = "LEARNING_AND_TRAINING"
    const val STAGE_ASSESSMENT_AND_FEEDBACK = "ASSESSMENT_AND_FEEDBACK"
    const val STAGE_COMPLETION_RESULT = "COMPLETION_RESULT"
    const val STAGE_STATUS_NOT_GENERATED = "NOT_GENERATED"
    const val STAGE_STATUS_TERMINATED = "TERMINATED"
    const val TODO_STATUS_PENDING = "PENDING"
    const val TODO_STATUS_NOT_OPEN = "NOT_OPEN"
    const val TODO_STATUS_OVERDUE = "OVERDUE"
    const val TODO_STATUS_TERMINATED = "TERMINATED"
    const val TODO_STATUS_COMPLETED = "COMPLETED"
    const val QUESTION_CODE_Q11 = "Q11"
    const val QUESTION_TYPE_SATISFACTION_SINGLE = "SATISFACTION_SINGLE"
    const val QUESTION_TYPE_SUBJECTIVE = "SUBJECTIVE"
    const val ITEM_CATEGORY_SATISFACTION = "SATISFACTION"
    const val ITEM_CATEGORY_SUBJECTIVE = "SUBJECTIVE"
    const val ANSWER_MODE_SINGLE_OPTION = "SINGLE_OPTION"
    const val ANSWER_MODE_SINGLE_TEXT = "SINGLE_TEXT"
    const val ANSWER_MODE_TEXT_LIST = "TEXT_LIST"
    /**
     * These limits apply to the trimmed, de-duplicated items from normalizeQ11Items, not to the
     * raw input.
     */
    const val Q11_MIN_ITEM_COUNT = 3
    const val Q11_MIN_ITEM_LENGTH = 2
    const val Q11_MAX_ITEM_LENGTH = 200
    const val SUBJECTIVE_MAX_LENGTH = 2000

    /**
     * “最近待办”只取前两项。
     */
    fun recentTodos(todos: List<TrainingTodoCard>?): List<TrainingTodoCard> {
        // A null list gives an empty result, and the input order decides which two items are kept.
        return todos.orEmpty().take(2)
    }

    /**
     * 按已完成数/必做数计算百分比，必做数缺失或不大于 0 时返回 0。
     */
    fun progress(completedTaskCount: Int?, requiredTaskCount: Int?): Int {
        val required = requiredTaskCount ?: return 0
        if (required <= 0) return 0
        // Multiplying as Long avoids Int overflow for large counts. Integer division truncates, so
        // 2 of 3 gives 66, while the clamp turns 5 of 3 into 100 and a negative count into 0.
        return ((completedTaskCount ?: 0).toLong() * 100 / required).coerceIn(0, 100).toInt()
    }

    fun progressFromRate(progressRate: Double?): Int {
        val rate = progressRate
        // The explicit guard matters for infinity, because toInt would saturate and the clamp
        // would then give 100, whereas here it gives 0.
        if (rate == null || rate.isNaN() || rate.isInfinite()) return 0
        // Scales a fraction to a percent and truncates, so 0.456 gives 45 and 1.2 is clamped to
        // 100.
        return (rate * 100).toInt().coerceIn(0, 100)
    }

    fun projectProgress(
        completedTaskCount: Int?,
        requiredTaskCount: Int?,
        progressRate: Double?,
    ): Int {
        // A positive required count always wins over the rate, even when a rate is also present.
        return if ((requiredTaskCount ?: 0) > 0) {
            progress(completedTaskCount, requiredTaskCount)
        } else {
            progressFromRate(progressRate)
        }
    }

    fun projectProgressText(
        completedTaskCount: Int?,
        requiredTaskCount: Int?,
        progressRate: Double?,
    ): String {
        val required = requiredTaskCount ?: 0
        // Follows the same branching as projectProgress, but the completed count shown is clamped
        // to 0..required, and an unusable rate gives placeholder text instead of 0%.
        return if (required > 0) {
            "已完成 ${(completedTaskCount ?: 0).coerceIn(0, required)}/$required 项必做任务"
        } else if (progressRate != null && !progressRate.isNaN() && !progressRate.isInfinite()) {
            "必做任务进度 ${progressFromRate(progressRate)}%"
        } else {
            "必做任务进度待更新"
        }
    }

    /**
     * 无法参加原因为空白时返回提示文案，否则返回 null。
     */
    fun validateCannotAttend(reason: String?): String? {
        return if (reason.isNullOrBlank()) "请填写无法参加原因" else null
    }

    /**
     * 状态为 CANNOT_ATTEND 时原因必填；其他状态不强制校验。
     */
    fun isCannotAttendReasonValid(confirmStatus: String?, reason: String?): Boolean {
        return confirmStatus != CONFIRM_STATUS_CANNOT_ATTEND || !reason.isNullOrBlank()
    }

    /**
     * Q11 至少 3 项、每项 2-200 字，校验前先去空和去重。
     */
    fun validateTextList(item: TrainingQuestionnaireItem): String? {
        // Only Q11 is validated here, and any other question code passes with null.
        if (item.questionCode != QUESTION_CODE_Q11) return null
        val values = normalizeQ11Items(item.textItems)

        if (values.size < Q11_MIN_ITEM_COUNT) return "请至少填写3项不同内容"
        // The count is checked first, so a list with too few distinct items reports the count
        // message even if an item is also too long.
        if (values.any { it.length !in Q11_MIN_ITEM_LENGTH..Q11_MAX_ITEM_LENGTH }) return "每项内容需填写2-200字"
        return null
    }

    fun hasMinimumQ11Items(textItems: List<String>?): Boolean {
        return normalizeQ11Items(textItems).size >= Q11_MIN_ITEM_COUNT
    }

    fun normalizeQ11Items(textItems: List<String>?): List<String> {
        // Trimming happens before de-duplication, so "ab" and " ab " count once. The comparison is
        // case-sensitive and keeps first occurrences in order. For example, ["ab", " ab ", "",
        // "cde"] becomes ["ab", "cde"].
        return textItems.orEmpty()
            .map { value -> value.trim() }
            .filter { value -> value.isNotEmpty() }
            .distinct()
    }

    /**
     * 必填选项题的选项不能为空白。
     */
    fun isRequiredSingleOptionValid(required: Boolean?, optionCode: String?): Boolean {
        // A null required flag is treated like false, so the answer is accepted without an option.
        return required != true || !optionCode.isNullOrBlank()
    }

    /**
     * 必填文本题的答案不能为空白。
     */
    fun isRequiredSingleTextValid(required: Boolean?, textAnswer: String?): Boolean {
        return required != true || !textAnswer.isNullOrBlank()
    }
}
