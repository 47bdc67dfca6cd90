package com.garrenex.zcloud.trainingproject.feedback

import android.content.Context
import android.content.Intent
import androidx.core.view.isVisible
import com.garrenex.core.base.mvp.MvpBindingActivity
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.databinding.ActivityTrainingQuestionnaireSheetBinding
import com.garrenex.zcloud.trainingproject.data.TrainingMaterialResponse
import com.garrenex.zcloud.trainingproject.data.TrainingQuestionnaireDetail
import com.garrenex.zcloud.trainingproject.data.TrainingQuestionnaireSubmitResult
import com.garrenex.zcloud.trainingproject.data.TrainingResultDetail
import com.garrenex.zcloud.trainingproject.ui.TrainingSheetWindow

class TrainingQuestionnaireSheetActivity :
    MvpBindingActivity<TrainingFeedbackPresenter, ActivityTrainingQuestionnaireSheetBinding>(),
    TrainingFeedbackContract.View {

    /**
     * A missing extra becomes an empty string, which loadData treats as invalid and closes the
     * sheet.
     */
    private val projectId: String by lazy { intent.getStringExtra(EXTRA_PROJECT_ID).orEmpty() }
    private val inputTodoId: String? by lazy { intent.getStringExtra(EXTRA_TODO_ID) }
    /**
     * Stays null until the first successful load; openQuestionnairePageIfAvailable returns early
     * while it is null.
     */
    private var detail: TrainingQuestionnaireDetail? = null
    /**
     * Set in showQuestionnaire and passed on when the questionnaire page is opened.
     */
    private var effectiveTodoId: String? = null

    override fun createPresenter(): TrainingFeedbackPresenter = TrainingFeedbackPresenter()

    override fun createViewBinding(): ActivityTrainingQuestionnaireSheetBinding =
        ActivityTrainingQuestionnaireSheetBinding.inflate(layoutInflater)

    override fun initView() {
        viewScope {
            TrainingSheetWindow.configure(this@TrainingQuestionnaireSheetActivity, sheetContainer, 0.86f)
            sheetClose.setOnClickListener { finish() }
            questionnaireInfoCard.setOnClickListener { openQuestionnairePageIfAvailable() }
            openQuestionnaireButton.setOnClickListener { openQuestionnairePageIfAvailable() }
        }
    }

    /**
     * The projectId check runs before showLoading, so a blank id never reaches the presenter.
     */
    override fun loadData() {
        if (projectId.isBlank()) {
            ToastUtil.showCustomToast("项目参数异常")
            finish()
            return
        }
        showLoading()
        presenter?.loadQuestionnaire(projectId)
    }

    override fun showQuestionnaire(data: TrainingQuestionnaireDetail) {
        detail = data
        effectiveTodoId = data.todoId?.takeIf { it.isNotBlank() } ?: inputTodoId
        val canOpen = canOpenQuestionnairePage(data.questionnaireStatus)
        // Normalisation makes " not_open " match as well as "NOT_OPEN".
        val isNotOpen = normalizedStatus(data.questionnaireStatus) == "NOT_OPEN"
        viewScope {
            questionnaireProgressLayout.showContent()
            questionnaireName.text = data.templateName.orEmpty().ifBlank { "培训项目满意度调研问卷" }
            questionnaireDescription.text = value(
                data.questionnaireDescription,
                "本次培训到此结束，感谢您的全情参与！为了了解您的感受，更好地开展后续培训，优化课程内容，特开展此次评估调查活动。"
            )
            questionnaireNameValue.text = data.templateName.orEmpty().ifBlank { "培训项目满意度调研问卷" }
            statusName.text = statusText(data)
            ruleText.text = ruleText(data)
            // The submit-time card and its spacer are always toggled oppositely, so exactly one of
            // them is visible.
            submitTimeCard.isVisible = !data.submitTime.isNullOrBlank()
            submitTimeSpacer.isVisible = data.submitTime.isNullOrBlank()
            submitTimeValue.text = data.submitTime.orEmpty()
            // Both the card and the button share one enabled state, which the same status rule
            // drives in the click handler.
            questionnaireInfoCard.isEnabled = canOpen
            questionnaireInfoCard.alpha = 1f
            openQuestionnaireButton.isVisible = true
            openQuestionnaireButton.isEnabled = canOpen
            openQuestionnaireButton.alpha = 1f
            openQuestionnaireButton.text = openButtonText(data.questionnaireStatus)
            // The hint also appears for blank or unrecognised statuses, because canOpen is false
            // for them.
            closedHint.isVisible = isNotOpen || !canOpen
            closedHint.text = closedHintText(data.questionnaireStatus)
        }
    }

    override fun showFeedbackError(
        requestType: TrainingFeedbackContract.RequestType,
        message: String,
        code: Int?,
        requestKey: String?
    ) {
        // These codes mean the project is no longer usable: notify and close the sheet
        if (code == 13001 || code == 13007 || code == RESOURCE_UNAVAILABLE_CODE) {
            ToastUtil.showCustomToast(message.ifBlank { "培训项目已失效" })
            finish()
            return
        }
        // Only detail-load failures change the UI; errors from any other request type are ignored
        // here.
        when (requestType) {
            // When a code exists it is appended in full-width brackets, e.g. message "timeout"
            // with code 500 shows "timeout（500）".
            TrainingFeedbackContract.RequestType.QUESTIONNAIRE_DETAIL ->
                showBadNetByProgressLayout(
                    mBinding.questionnaireProgressLayout,
                    R.mipmap.img_bad_net,
                    code?.let { "$message（$it）" } ?: message
                ) {
                    // Retry goes through showLoading again so the progress layout leaves the error
                    // state before the reload.
                    showLoading()
                    presenter?.loadQuestionnaire(projectId)
                }
            else -> Unit
        }
    }

    override fun showLoading(msg: String?) {
        mBinding.questionnaireProgressLayout.showLoading()
    }

    override fun hideLoading() {
        mBinding.questionnaireProgressLayout.showContent()
    }

    /**
     * Re-checks the status at tap time and toasts the hint text instead of opening when the status
     * is not allowed.
     */
    private fun openQuestionnairePageIfAvailable() {
        val current = detail ?: return
        if (!canOpenQuestionnairePage(current.questionnaireStatus)) {
            ToastUtil.showCustomToast(closedHintText(current.questionnaireStatus))
            return
        }
        // The questionnaire page is started and the sheet finished inside the launch block, so the
        // sheet closes only after the hand-off.
        TrainingSheetWindow.launchWithoutSheetExitAnimation(this) {
            TrainingQuestionnaireActivity.start(this, projectId, effectiveTodoId)
            finish()
        }
    }

    /**
     * Exactly four normalised statuses are openable; null, blank or any other value yields false.
     */
    private fun canOpenQuestionnairePage(status: String?): Boolean =
        when (normalizedStatus(status)) {
            "NOT_OPEN",
            "SUBMITTED",
            "EXPIRED",
            "PENDING" -> true
            else -> false
        }

    /**
     * A non-blank status name from the server is shown as is; otherwise the text comes from the
     * normalised status code.
     */
    private fun statusText(data: TrainingQuestionnaireDetail): String {
        data.questionnaireStatusName?.takeIf { it.isNotBlank() }?.let { return it }
        return when (normalizedStatus(data.questionnaireStatus)) {
            "NOT_OPEN" -> "未开放"
            "SUBMITTED" -> "已提交"
            "EXPIRED" -> "已过期"
            "PENDING" -> "待填写"
            else -> "状态待更新"
        }
    }

    private fun ruleText(data: TrainingQuestionnaireDetail): String =
        value(data.openRuleText, "项目培训全部完成后开放")

    private fun openButtonText(status: String?): String =
        if (normalizedStatus(status) == "PENDING") "填写问卷" else "查看问卷"

    private fun closedHintText(status: String?): String =
        if (normalizedStatus(status) == "NOT_OPEN") {
            "考试、作业、评价随课程学习完成；满意度问卷将在项目培训完成后开放。未开放时不展示题目表单，不提供填写或提交按钮。"
        } else {
            "当前问卷暂不可填写"
        }

    /**
     * Null becomes an empty string, so callers never compare against null.
     */
    private fun normalizedStatus(status: String?): String = status?.trim()?.uppercase().orEmpty()

    /**
     * Blank or null input returns the default, e.g. "   " yields the default text.
     */
    private fun value(value: String?, default: String): String = value?.takeIf { it.isNotBlank() } ?: default

    /**
     * The contract's result, material and submit callbacks are no-ops in this sheet.
     */
    override fun showResult(data: TrainingResultDetail) = Unit

    override fun showMaterials(data: TrainingMaterialResponse, requestedMaterialId: String?) = Unit

    override fun showQuestionnaireSubmitted(data: TrainingQuestionnaireSubmitResult) = Unit

    companion object {
        private const val EXTRA_PROJECT_ID = "projectId"
        private const val EXTRA_TODO_ID = "todoId"
        private const val RESOURCE_UNAVAILABLE_CODE = 13008

        fun start(context: Context, projectId: String, todoId: String? = null) {
            context.startActivity(
                Intent(context, TrainingQuestionnaireSheetActivity::class.java)
                    .putExtra(EXTRA_PROJECT_ID, projectId)
                    .putExtra(EXTRA_TODO_ID, todoId)
            )
        }
    }
}
