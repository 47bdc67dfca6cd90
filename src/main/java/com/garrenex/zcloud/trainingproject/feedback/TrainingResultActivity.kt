/*
 * Shows one training project's results in a bottom sheet window. The project id comes from the
 * launching intent. `loadData` rejects a blank id, then `loadResult` asks the presenter for the
 * result. The presenter answers through `showResult` or `showFeedbackError`. The `hasResult` flag
 * links those two callbacks: before any result arrives, an error replaces the content with an
 * error area and retry button; afterwards, errors only raise a toast so the shown data stays. Only
 * `RESULT_DETAIL` failures are handled here.
 */
package com.garrenex.zcloud.trainingproject.feedback

import android.content.Context
import android.content.Intent
import androidx.core.view.isVisible
import com.garrenex.core.base.mvp.MvpBindingActivity
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.databinding.ActivityTrainingResultBinding
import com.garrenex.zcloud.trainingproject.data.TrainingMaterialResponse
import com.garrenex.zcloud.trainingproject.data.TrainingQuestionnaireDetail
import com.garrenex.zcloud.trainingproject.data.TrainingQuestionnaireSubmitResult
import com.garrenex.zcloud.trainingproject.data.TrainingResultDetail
import com.garrenex.zcloud.trainingproject.feedback.TrainingFeedbackContract.RequestType
import com.garrenex.zcloud.trainingproject.ui.TrainingSheetWindow

class TrainingResultActivity : MvpBindingActivity<TrainingFeedbackPresenter, ActivityTrainingResultBinding>(), TrainingFeedbackContract.View {
    /**
     * A missing extra becomes an empty string, which `loadData` treats as blank and uses to close
     * the page.
     */
    private val projectId by lazy { intent.getStringExtra(EXTRA_PROJECT_ID).orEmpty() }
    /**
     * Set by the first successful result and never cleared, so a failed retry after that keeps the
     * old content visible.
     */
    private var hasResult = false

    override fun createPresenter() = TrainingFeedbackPresenter()
    override fun createViewBinding() = ActivityTrainingResultBinding.inflate(layoutInflater)

    override fun initView() {
        viewScope {
            TrainingSheetWindow.configure(this@TrainingResultActivity, sheetContainer, 0.56f)
            sheetClose.setOnClickListener { finish() }
            // Retry reruns the same request for the same `projectId`.
            resultRetry.setOnClickListener { loadResult() }
        }
    }

    override fun loadData() {
        if (projectId.isBlank()) {
            ToastUtil.showCustomToast("项目参数异常")
            finish()
            return
        }
        loadResult()
    }

    override fun showResult(data: TrainingResultDetail) {
        hasResult = true
        viewScope {
            resultLoading.isVisible = false
            resultErrorArea.isVisible = false
            resultContent.isVisible = true
            // A null `courseResult` shows "0/0"; 3 of 5 lessons completed shows "3/5".
            courseResult.text = "${data.courseResult?.completedLessonCount ?: 0}/${data.courseResult?.totalLessonCount ?: 0}"
            learningTimeResult.text = "${data.courseResult?.learningMinutes ?: 0} 分钟"
            offlineResult.text = taskStatusText(data.offlineResult?.attendanceStatus, "无需签到")
            val exam = data.examAssignmentEvaluationResult
            // A score takes precedence over exam status: 92.0 shows "92 分" and 87.5 shows "87.5
            // 分". With no score, a null or blank status shows the "随课程学习完成" fallback.
            examResult.text = exam?.examScore?.let { "${formatNumber(it)} 分" }
                ?: taskStatusText(exam?.examStatus, "无需考试", "随课程学习完成")
            assignmentResult.text = taskStatusText(exam?.assignmentStatus, "无需作业", "随课程学习完成")
            questionnaireResult.text = questionnaireProgressText(data.questionnaireResult?.status)
            // A null, empty or whitespace-only reason falls back to the default text.
            riskSummary.text = data.riskReason.takeIf { !it.isNullOrBlank() } ?: "当前暂无需要特别关注的项目风险。"
        }
    }

    override fun showFeedbackError(requestType: RequestType, message: String, code: Int?, requestKey: String?) {
        // Failures from other request types reach this view too but are ignored on this screen.
        if (requestType != RequestType.RESULT_DETAIL) return
        // These codes mean the result can no longer be shown, so the page is closed.
        if (code == RESOURCE_UNAVAILABLE_CODE || code == 13001 || code == 13007) {
            ToastUtil.showCustomToast(message.ifBlank { "培训结果已失效" })
            finish()
            return
        }
        // Appends the code in full-width parentheses, e.g. "网络错误" with code 500 becomes
        // "网络错误（500）".
        val text = if (code != null) "$message（$code）" else message
        viewScope {
            resultLoading.isVisible = false
            // When data is already shown, the error goes to a toast only; otherwise the error area
            // replaces the content.
            if (hasResult) ToastUtil.showCustomToast(text) else {
                resultErrorArea.isVisible = true
                resultError.text = text
                resultContent.isVisible = false
            }
        }
    }

    private fun loadResult() {
        viewScope {
            // Only the spinner and error area are toggled; any earlier content stays until the new
            // response arrives.
            resultLoading.isVisible = true
            resultErrorArea.isVisible = false
        }
        presenter?.loadResult(projectId)
    }

    private fun questionnaireProgressText(status: String?): String {
        // Trims and uppercases the status so " submitted " matches "SUBMITTED".
        val normalized = status?.trim()?.uppercase()
        return when {
            normalized == "NOT_REQUIRED" -> "无需填写"
            // Also accepts raw Chinese status text containing 已提交 or 已完成. Any other value,
            // including null, counts as "0/1".
            normalized == "SUBMITTED" || normalized == "COMPLETED" ||
                status.orEmpty().contains("已提交") || status.orEmpty().contains("已完成") -> "1/1"
            else -> "0/1"
        }
    }

    /**
     * Maps status codes to display text. Each caller supplies its own not-required text, and
     * `fallback` covers missing or unreadable values.
     */
    private fun taskStatusText(status: String?, notRequiredText: String, fallback: String = "未开始"): String {
        return when (status?.trim()?.uppercase()) {
            "NOT_REQUIRED" -> notRequiredText
            "COMPLETED" -> "已完成"
            "SUBMITTED" -> "已提交"
            "NOT_SUBMITTED" -> "未提交"
            "IN_PROGRESS" -> "进行中"
            "PENDING" -> "待完成"
            "EXPIRED" -> "已过期"
            "NOT_OPEN" -> "未开放"
            "TERMINATED" -> "已终止"
            "NOT_STARTED" -> "未开始"
            // A whitespace-only status trims to "" and lands here, just like null.
            null, "" -> fallback
            else -> status.readableText(fallback)
        }
    }

    // Keeps the raw value only when it contains CJK ideographs.
    private fun String?.readableText(fallback: String): String = this?.takeIf { it.any { char -> char in '\u4e00'..'\u9fff' } } ?: fallback
    /**
     * Whole numbers drop the trailing ".0" (90.0 becomes "90"); fractional values keep `toString`
     * output.
     */
    private fun formatNumber(value: Double): String = if (value % 1.0 == 0.0) value.toLong().toString() else value.toString()

    /**
     * Left empty; loading is shown through the `resultLoading` view instead.
     */
    override fun hideLoading() {}

    override fun showLoading(msg: String?) {}

    override fun showMaterials(data: TrainingMaterialResponse, requestedMaterialId: String?) {}

    override fun showQuestionnaire(data: TrainingQuestionnaireDetail) {}

    override fun showQuestionnaireSubmitted(data: TrainingQuestionnaireSubmitResult) {}

    companion object {
        private const val RESOURCE_UNAVAILABLE_CODE = 13008
        private const val EXTRA_PROJECT_ID = "projectId"
        /**
         * Puts `projectId` under the same key that the lazy property reads.
         */
        fun start(context: Context, projectId: String) {
            context.startActivity(Intent(context, TrainingResultActivity::class.java).putExtra(EXTRA_PROJECT_ID, projectId))
        }
    }
}
