package com.garrenex.zcloud.trainingproject.feedback

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrenex.core.base.mvp.MvpBindingActivity
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.databinding.ActivityTrainingQuestionnaireBinding
import com.garrenex.zcloud.dialog.LoadingDialog
import com.garrenex.zcloud.trainingproject.data.TrainingMaterialResponse
import com.garrenex.zcloud.trainingproject.data.TrainingQuestionnaireDetail
import com.garrenex.zcloud.trainingproject.data.TrainingQuestionnaireSubmitResult
import com.garrenex.zcloud.trainingproject.data.TrainingResultDetail
import com.garrenex.zcloud.trainingproject.domain.TrainingProjectRequestIdStore

class TrainingQuestionnaireActivity : MvpBindingActivity<TrainingFeedbackPresenter, ActivityTrainingQuestionnaireBinding>(), TrainingFeedbackContract.View {
    companion object {
        /**
         * Submit error codes that mean the server state has moved on, so the page reloads the
         * detail instead of letting the user retry with the answers as they stand.
         */
        private val BUSINESS_CONFLICT_CODES = setOf(13002, 13003, 13005)
        /**
         * Checked before any other error handling, but only for detail and submit requests; it
         * closes the page.
         */
        private const val RESOURCE_UNAVAILABLE_CODE = 13008
        /**
         * On submit this code re-enables the form, keeping the current detail and answers, so the
         * user can correct and resend.
         */
        private const val REQUEST_CONTENT_CONFLICT_CODE = 13004
        private const val STALE_DETAIL_MESSAGE = "刷新失败，当前为旧数据"
        private const val EXTRA_PROJECT_ID = "projectId"
        private const val EXTRA_TODO_ID = "todoId"

        fun start(context: Context, projectId: String, todoId: String? = null) {
            context.startActivity(
                Intent(
                    context,
                    TrainingQuestionnaireActivity::class.java
                ).putExtra(EXTRA_PROJECT_ID, projectId).putExtra(EXTRA_TODO_ID, todoId)
            )
        }
    }

    /**
     * A missing extra becomes an empty string, which loadData treats as invalid and finishes on.
     */
    private val projectId: String by lazy { intent.getStringExtra(EXTRA_PROJECT_ID).orEmpty() }
    private val inputTodoId: String? by lazy { intent.getStringExtra(EXTRA_TODO_ID) }
    /**
     * Returns the store kept by onRetainCustomNonConfigurationInstance when the activity is
     * recreated, so a submit in flight keeps the same request identity after rotation; otherwise
     * starts a new one.
     */
    private val requestIdStore: TrainingProjectRequestIdStore by lazy(LazyThreadSafetyMode.NONE) {
        lastCustomNonConfigurationInstance as? TrainingProjectRequestIdStore
            ?: TrainingProjectRequestIdStore()
    }
    private var detail: TrainingQuestionnaireDetail? = null
    private var effectiveTodoId: String? = null
    private var actionLoadingDialog: LoadingDialog? = null
    private var submitting = false
    private var detailStale = false
    private var conflictRefreshPending = false
    /**
     * Holds the button's label while it shows the refreshing text; null means nothing needs
     * restoring.
     */
    private var submitButtonLabel: CharSequence? = null

    /**
     * The adapter reports each answer change back through onAnswerChanged so the submit button
     * state is recomputed.
     */
    private val questionnaireAdapter by lazy { TrainingQuestionnaireAdapter(::onAnswerChanged) }

    override fun onRetainCustomNonConfigurationInstance(): Any = requestIdStore

    override fun createPresenter(): TrainingFeedbackPresenter = TrainingFeedbackPresenter()

    override fun createViewBinding(): ActivityTrainingQuestionnaireBinding {
        return ActivityTrainingQuestionnaireBinding.inflate(layoutInflater)
    }

    override fun initView() {
        viewScope {
            titleBar.setTitleName("满意度调查")
            titleBar.setTitleBarListener {
                finish()
            }

            questionnaireList.layoutManager = LinearLayoutManager(this@TrainingQuestionnaireActivity)
            questionnaireList.adapter = questionnaireAdapter
            // Nested scrolling is off so the list scrolls with the surrounding layout instead of
            // on its own.
            questionnaireList.isNestedScrollingEnabled = false
            submitButton.setOnClickListener { submitQuestionnaire() }
        }
    }

    override fun loadData() {
        if (projectId.isBlank()) {
            ToastUtil.showCustomToast("项目参数异常")
            finish()
            return
        }
        showLoading()
        presenter?.loadQuestionnaire(projectId)
    }

    /**
     * Every successful detail load lands here, including the reload after a conflict or a stale
     * error, so it clears all three lock flags before rebuilding the form.
     */
    override fun showQuestionnaire(data: TrainingQuestionnaireDetail) {
        detail = data
        effectiveTodoId = data.todoId?.takeIf { it.isNotBlank() } ?: inputTodoId
        conflictRefreshPending = false
        detailStale = false
        submitting = false
        val editable = data.questionnaireStatus.isQuestionnaireEditable()
        val showItems = data.questionnaireStatus.shouldShowQuestionnaireItems()
        // Items are shown for PENDING, EXPIRED and SUBMITTED; they are editable only for PENDING.
        questionnaireAdapter.submitItems(if (showItems) data.items else emptyList(), editable)

        viewScope {
            questionnaireProgressLayout.showContent()
            questionnaireName.text = data.templateName.value("培训满意度问卷")
            questionnaireDescription.text = data.questionnaireDescription.value("请根据实际培训体验填写")
            questionnaireNameStatus.text = data.templateName.value("培训项目满意度调研问卷")
            questionnaireStatus.text = statusText(data)
            // ruleText returns null when the status has no rule of its own and the server sent
            // none, and then this default text is shown.
            questionnaireRule.text = ruleText(data)
                ?: "个人必做培训任务全部完成后开放"
            questionnaireList.isVisible = showItems
            questionnaireClosedHint.isVisible = !showItems
            questionnaireClosedHint.text = closedHintText(data)
            submitButton.isVisible = editable
            // Restores the label saved by beginConflictRefresh, then clears it so the next
            // conflict saves the label afresh.
            submitButtonLabel?.let {
                submitButton.text = it
                submitButtonLabel = null
            }
            setSubmitEnabled(editable)
        }
    }

    override fun showQuestionnaireSubmitted(data: TrainingQuestionnaireSubmitResult) {
        hideActionLoading()
        // Uses the same action name and project id as the submit, so the stored request identity
        // for this questionnaire is dropped once the server has accepted it.
        requestIdStore.clear(
            "FILL_SATISFACTION_QUESTIONNAIRE",
            projectId,
            effectiveTodoId.orEmpty()
        )
        submitting = false
        setQuestionnaireEditable(false)
        setResult(RESULT_OK)
        finish()
    }

    override fun showFeedbackError(
        requestType: TrainingFeedbackContract.RequestType,
        message: String,
        code: Int?,
        requestKey: String?
    ) {
        // Ordering matters: this check runs first, then the project check, and only then the
        // per-request handling. So codes 13008, 13001 and 13007 always close the page, whatever
        // the request state.
        if (code == RESOURCE_UNAVAILABLE_CODE &&
            (requestType == TrainingFeedbackContract.RequestType.QUESTIONNAIRE_DETAIL ||
                requestType == TrainingFeedbackContract.RequestType.QUESTIONNAIRE_SUBMIT)
        ) {
            hideActionLoading()
            finishForUnavailableResource(message)
            return
        }
        if (finishIfProjectInvalid(message, code)) {
            return
        }
        when (requestType) {
            TrainingFeedbackContract.RequestType.QUESTIONNAIRE_DETAIL -> {
                showDetailError(message, code)
            }

            TrainingFeedbackContract.RequestType.QUESTIONNAIRE_SUBMIT -> {
                hideActionLoading()
                if (code == REQUEST_CONTENT_CONFLICT_CODE) {
                    ToastUtil.showCustomToast(message.ifBlank { "请求内容冲突，请确认后重试" })
                    submitting = false
                    // submitting was cleared on the line above, so this re-enables the form unless
                    // the detail is missing, not PENDING or stale.
                    updateQuestionnaireEditableState()
                } else if (code in BUSINESS_CONFLICT_CODES) {
                    ToastUtil.showCustomToast(errorMessage(message, code))
                    beginConflictRefresh()
                } else {
                    ToastUtil.showCustomToast(errorMessage(message, code))
                    submitting = false
                    updateQuestionnaireEditableState()
                }
            }

            else -> Unit
        }
    }

    override fun showMaterials(data: TrainingMaterialResponse, requestedMaterialId: String?) {
        // 问卷页不处理课程资料。
    }

    override fun showResult(data: TrainingResultDetail) {
        // 问卷页不处理结果内容。
    }

    override fun showLoading(msg: String?) {
        mBinding.questionnaireProgressLayout.showLoading()
    }

    override fun hideLoading() {
        mBinding.questionnaireProgressLayout.showContent()
    }

    private fun submitQuestionnaire() {
        if (submitting) {
            return
        }
        if (detailStale) {
            ToastUtil.showCustomToast("当前为旧数据，请刷新后再提交")
            return
        }
        val currentDetail = detail ?: return
        if (!currentDetail.questionnaireStatus.isQuestionnaireEditable()) {
            ToastUtil.showCustomToast("当前问卷不可提交")
            return
        }
        val todoId = effectiveTodoId?.takeIf { it.isNotBlank() }
        val templateCode = currentDetail.templateCode?.takeIf { it.isNotBlank() }
        if (todoId == null || templateCode == null) {
            ToastUtil.showCustomToast("问卷数据异常，请刷新后重试")
            return
        }
        val validationError = questionnaireAdapter.validationMessage()
        if (validationError != null) {
            ToastUtil.showCustomToast(validationError)
            return
        }
        val answers = questionnaireAdapter.buildAnswers()
        // The form is locked before the request is sent, so a second tap cannot build a second
        // request.
        submitting = true
        setQuestionnaireEditable(false)
        showActionLoading("提交中...")
        presenter?.submitQuestionnaire(
            requestIdStore.buildQuestionnaireSubmitRequest(
                "FILL_SATISFACTION_QUESTIONNAIRE",
                projectId,
                todoId,
                templateCode,
                answers
            )
        )
    }

    /**
     * With no detail, the null status normalizes to an empty string, which is not PENDING, so the
     * button stays disabled.
     */
    internal fun onAnswerChanged() {
        val currentDetail = detail
        setSubmitEnabled(
            currentDetail?.questionnaireStatus.isQuestionnaireEditable() &&
                !submitting &&
                !detailStale
        )
    }

    /**
     * Unlike onAnswerChanged, this also sets the adapter's editability, not only the button.
     */
    private fun updateQuestionnaireEditableState() {
        val currentDetail = detail
        setQuestionnaireEditable(
            currentDetail?.questionnaireStatus.isQuestionnaireEditable() &&
                !submitting &&
                !detailStale
        )
    }

    private fun setQuestionnaireEditable(editable: Boolean) {
        questionnaireAdapter.setEditable(editable)
        setSubmitEnabled(editable)
    }

    private fun setSubmitEnabled(enabled: Boolean) {
        viewScope {
            submitButton.isEnabled = enabled
            // A disabled button is also drawn at half opacity.
            submitButton.alpha = if (enabled) 1f else 0.5f
        }
    }

    /**
     * For SUBMITTED with no server status name and a submit time of "10:00", the text is the
     * default label, then " · ", then 10:00. A blank or null submit time leaves only the label.
     */
    private fun statusText(data: TrainingQuestionnaireDetail): String {
        val statusName = data.questionnaireStatusName?.takeIf { it.isNotBlank() }
        return when (data.questionnaireStatus.normalizedQuestionnaireStatus()) {
            "PENDING" -> statusName ?: "待填写"
            "SUBMITTED" -> listOfNotNull(
                statusName ?: "已提交",
                data.submitTime?.takeIf { it.isNotBlank() }
            ).joinToString(" · ")

            "NOT_OPEN" -> statusName ?: "问卷暂未开放"
            "EXPIRED" -> statusName ?: "问卷已到期，仅可查看"
            else -> statusName ?: "问卷状态未知，仅可查看"
        }
    }

    private fun ruleText(data: TrainingQuestionnaireDetail): String? {
        val rule = data.openRuleText?.takeIf { it.isNotBlank() }
        return when (data.questionnaireStatus.normalizedQuestionnaireStatus()) {
            "NOT_OPEN" -> rule ?: "个人必做培训任务尚未全部完成，问卷暂未开放"
            "EXPIRED" -> listOfNotNull("问卷已到期，当前内容仅供查看", rule).joinToString("\n")
            else -> rule
        }
    }

    private fun closedHintText(data: TrainingQuestionnaireDetail): String {
        return if (data.questionnaireStatus.normalizedQuestionnaireStatus() == "NOT_OPEN") {
            "问卷暂未开放，开放后可填写问卷"
        } else {
            "当前问卷暂不可填写"
        }
    }

    private fun String?.isQuestionnaireEditable(): Boolean {
        return normalizedQuestionnaireStatus() == "PENDING"
    }

    private fun String?.shouldShowQuestionnaireItems(): Boolean {
        return when (normalizedQuestionnaireStatus()) {
            "PENDING", "EXPIRED", "SUBMITTED" -> true
            else -> false
        }
    }

    /**
     * Trims and upper-cases, so " pending " matches "PENDING"; null becomes an empty string, which
     * matches no known status.
     */
    private fun String?.normalizedQuestionnaireStatus(): String {
        return this?.trim()?.uppercase().orEmpty()
    }

    /**
     * Picks one of three paths. During a conflict refresh the button stays in its refreshing
     * state. If a detail was already shown, the page keeps it and marks it stale. Only on a first
     * load with no detail does the page show the plain network error with a reload.
     */
    private fun showDetailError(message: String, code: Int?) {
        val displayMessage = errorMessage(message, code)
        if (conflictRefreshPending) {
            showConflictRefreshError(displayMessage)
            return
        }
        if (detail != null) {
            showStaleDetailError(displayMessage)
            return
        }
        showBadNetByProgressLayout(
            mBinding.questionnaireProgressLayout,
            R.mipmap.img_bad_net,
            displayMessage
        ) {
            showLoading()
            presenter?.loadQuestionnaire(projectId)
        }
    }

    private fun showStaleDetailError(message: String) {
        // Marking the data stale blocks submitQuestionnaire until a detail load succeeds, even
        // though the old questions stay visible.
        detailStale = true
        setQuestionnaireEditable(false)
        ToastUtil.showCustomToast(STALE_DETAIL_MESSAGE)
        showBadNetByProgressLayout(
            mBinding.questionnaireProgressLayout,
            R.mipmap.img_bad_net,
            "$STALE_DETAIL_MESSAGE\n$message"
        ) { retryStaleDetailRefresh() }
    }

    private fun retryStaleDetailRefresh() {
        // Stays true while the retry is running, so the old data cannot be submitted until
        // showQuestionnaire clears the flag.
        detailStale = true
        setQuestionnaireEditable(false)
        showLoading()
        presenter?.loadQuestionnaire(projectId)
    }

    private fun beginConflictRefresh() {
        conflictRefreshPending = true
        // submitting is set to true here, not because a submit is in flight, but so that
        // onAnswerChanged and updateQuestionnaireEditableState keep the form locked during the
        // reload.
        submitting = true
        setQuestionnaireEditable(false)
        viewScope {
            // The button is forced visible to show "刷新中" even if the status had hidden it. Its
            // original label is restored by showQuestionnaire.
            submitButton.visibility = View.VISIBLE
            // On a repeated retry the button already shows the refreshing text, so the label saved
            // the first time is kept rather than overwritten.
            submitButtonLabel = submitButtonLabel ?: submitButton.text
            submitButton.text = "刷新中"
        }
        presenter?.loadQuestionnaire(projectId)
    }

    private fun showConflictRefreshError(message: String) {
        // Keeps the locked refreshing state; conflictRefreshPending stays true, so the retry's own
        // failure comes back here again.
        submitting = true
        setQuestionnaireEditable(false)
        viewScope {
            submitButton.visibility = View.VISIBLE
            submitButton.text = "刷新中"
        }
        showBadNetByProgressLayout(
            mBinding.questionnaireProgressLayout,
            R.mipmap.img_bad_net,
            message
        ) { beginConflictRefresh() }
    }

    private fun finishForUnavailableResource(message: String) {
        conflictRefreshPending = false
        detailStale = false
        submitting = false
        // Resets the lock flags and disables the form before finishing, so nothing can be
        // submitted while the activity closes.
        setQuestionnaireEditable(false)
        ToastUtil.showCustomToast(message.ifBlank { "培训资源已失效" })
        finish()
    }

    private fun String?.value(defaultValue: String): String {
        return if (this.isNullOrBlank()) defaultValue else this
    }

    /**
     * A code is added in full-width brackets: message "失败" with code 500 becomes "失败（500）". A null
     * code leaves the message unchanged.
     */
    private fun errorMessage(message: String, code: Int?): String {
        return if (code == null) message else "$message（$code）"
    }

    private fun finishIfProjectInvalid(message: String, code: Int?): Boolean {
        // Any request type reaching these codes closes the page after dismissing the action
        // dialog.
        if (code != 13001 && code != 13007) {
            return false
        }
        hideActionLoading()
        ToastUtil.showCustomToast(message.ifBlank { "培训项目已失效" })
        finish()
        return true
    }

    private fun showActionLoading(message: String) {
        // The dialog is built once and reused, so the message given here applies only on the first
        // call.
        val dialog = actionLoadingDialog ?: LoadingDialog.Builder(this)
            .setMessage(message)
            .setCancelable(true)
            .setCancelOutside(true)
            .create()
            .also { actionLoadingDialog = it }
        // Not shown while finishing, which avoids showing a dialog on a closing window, and not
        // shown twice.
        if (!isFinishing && !dialog.isShowing) {
            dialog.show()
        }
    }

    private fun hideActionLoading() {
        actionLoadingDialog?.takeIf { it.isShowing }?.dismiss()
    }

}
