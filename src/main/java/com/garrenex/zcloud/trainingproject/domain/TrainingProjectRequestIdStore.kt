package com.garrenex.zcloud.trainingproject.domain

import com.garrenex.zcloud.trainingproject.data.TrainingNoticeConfirmRequest
import com.garrenex.zcloud.trainingproject.data.TrainingQuestionnaireAnswer
import com.garrenex.zcloud.trainingproject.data.TrainingQuestionnaireSubmitRequest
import java.util.UUID

/**
 * 在进程内保存写操作的幂等请求 ID。
 *
 * 同一操作键下指纹相同时复用已有 ID，指纹变化时生成新 ID 并替换旧记录；
 * 记录会一直保留，直到调用 [clear] 或 [clearAll]。
 */
class TrainingProjectRequestIdStore {
    private val entries = mutableMapOf<String, Entry>()

    @Synchronized
    fun idFor(
        operation: String,
        projectId: String,
        todoId: String,
        fingerprint: String,
    ): String {
        val storageKey = key(operation, projectId, todoId)
        val existing = entries[storageKey]
        // Example: fingerprint "A" creates ID X, and a retry with "A" returns X again. "B" then
        // creates Y and replaces X, so a later "A" gets a new ID rather than X.
        if (existing != null && existing.fingerprint == fingerprint) {
            return existing.requestId
        }
        val created = UUID.randomUUID().toString()
        entries[storageKey] = Entry(
            fingerprint = fingerprint,
            requestId = created,
        )
        return created
    }

    fun getOrCreate(
        operation: String,
        projectId: String,
        todoId: String,
        fingerprint: String,
    ): String = idFor(operation, projectId, todoId, fingerprint)

    @Synchronized
    fun clear(operation: String, projectId: String, todoId: String) {
        entries.remove(key(operation, projectId, todoId))
    }

    @Synchronized
    fun clearAll() {
        entries.clear()
    }

    fun noticeFingerprint(confirmStatus: String?, reason: String?): String {
        // The reason is kept only for CANNOT_ATTEND and is null otherwise. For example, ("ATTEND",
        // " x ") gives "6:ATTEND|-1:".
        val normalizedReason = reason?.trim().takeIf { confirmStatus == "CANNOT_ATTEND" }
        return listOf(confirmStatus, normalizedReason).joinToString("|") { component(it) }
    }

    fun buildNoticeConfirmRequest(
        projectId: String,
        todoId: String,
        confirmStatus: String,
        cannotAttendReason: String?,
    ): TrainingNoticeConfirmRequest {
        // This is the same rule as in noticeFingerprint, so the reason sent and the reason
        // fingerprinted always match.
        val normalizedReason = cannotAttendReason
            ?.trim()
            .takeIf { confirmStatus == "CANNOT_ATTEND" }
        return TrainingNoticeConfirmRequest(
            projectId = projectId,
            todoId = todoId,
            confirmStatus = confirmStatus,
            cannotAttendReason = normalizedReason,
            requestId = idFor(
                operation = "CONFIRM_NOTICE",
                projectId = projectId,
                todoId = todoId,
                fingerprint = noticeFingerprint(confirmStatus, normalizedReason),
            ),
        )
    }

    /**
     * orEmpty turns null into "", so a null ID and an empty ID give the same fingerprint.
     */
    fun scheduleFingerprint(projectId: String?, todoId: String?): String =
        "${projectId.orEmpty()}|${todoId.orEmpty()}"

    fun questionnaireFingerprint(
        templateCode: String,
        answers: List<TrainingQuestionnaireAnswer>,
    ): String = normalizeQuestionnaireAnswers(templateCode, answers).fingerprint

    data class NormalizedQuestionnaireAnswers(
        val answers: List<TrainingQuestionnaireAnswer>,
        val fingerprint: String,
    )

    fun normalizeQuestionnaireAnswers(
        templateCode: String,
        answers: List<TrainingQuestionnaireAnswer>,
    ): NormalizedQuestionnaireAnswers {
        /**
         * Text is trimmed and blank items are dropped. An empty item list becomes null, so null,
         * [] and [" "] all fingerprint the same way. Sorting by questionCode makes the input order
         * irrelevant.
         */
        val normalizedAnswers = answers.map { answer ->
            answer.copy(
                textAnswer = answer.textAnswer?.trim(),
                textItems = (answer.textItems ?: emptyList())
                    .map { it.trim() }
                    .filter { it.isNotEmpty() }
                    .takeIf { it.isNotEmpty() },
            )
        }.sortedBy { it.questionCode }
        return NormalizedQuestionnaireAnswers(
            answers = normalizedAnswers,
            fingerprint = questionnaireFingerprintOf(templateCode, normalizedAnswers),
        )
    }

    fun buildQuestionnaireSubmitRequest(
        operation: String,
        projectId: String,
        todoId: String,
        templateCode: String,
        answers: List<TrainingQuestionnaireAnswer>,
    ): TrainingQuestionnaireSubmitRequest {
        // Normalizing once here means the fingerprint and the answers sent come from the same
        // list.
        val normalized = normalizeQuestionnaireAnswers(templateCode, answers)
        val requestId = idFor(
            operation = operation,
            projectId = projectId,
            todoId = todoId,
            fingerprint = normalized.fingerprint,
        )
        return TrainingQuestionnaireSubmitRequest(
            projectId = projectId,
            todoId = todoId,
            templateCode = templateCode,
            answers = normalized.answers,
            requestId = requestId,
        )
    }

    private fun questionnaireFingerprintOf(
        templateCode: String,
        normalizedAnswers: List<TrainingQuestionnaireAnswer>,
    ): String {
        // Each answer contributes four components. The textItems are encoded one by one, then
        // joined, then wrapped again as a single component.
        val canonicalAnswers = normalizedAnswers.joinToString("|") { answer ->
            listOf(
                answer.questionCode,
                answer.optionCode,
                answer.textAnswer,
                answer.textItems?.joinToString("|") { component(it) },
            ).joinToString("|") { component(it) }
        }
        return "${component(templateCode)}|$canonicalAnswers"
    }

    private fun key(operation: String, projectId: String, todoId: String): String =
        "$operation|$projectId|$todoId"

    /**
     * The length prefix separates null ("-1:") from empty ("0:"). For example, "a|b" becomes
     * "3:a|b", and its inner "|" stays inside that value.
     */
    internal fun component(value: String?): String =
        if (value == null) "-1:" else "${value.length}:$value"

    private data class Entry(
        val fingerprint: String,
        val requestId: String,
    )
}
