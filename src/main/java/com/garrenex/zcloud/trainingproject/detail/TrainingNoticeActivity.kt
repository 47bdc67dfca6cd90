package com.garrenex.zcloud.trainingproject.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import com.garrenex.core.base.mvp.MvpBindingActivity
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.databinding.ActivityTrainingNoticeBinding
import com.garrenex.zcloud.dialog.LoadingDialog
import com.garrenex.zcloud.trainingproject.data.TrainingCoursePage
import com.garrenex.zcloud.trainingproject.data.TrainingNoticeConfirmResult
import com.garrenex.zcloud.trainingproject.data.TrainingNoticeDetail
import com.garrenex.zcloud.trainingproject.data.TrainingOfflineSchedule
import com.garrenex.zcloud.trainingproject.data.TrainingProjectDetail
import com.garrenex.zcloud.trainingproject.data.TrainingScheduleConfirmResult
import com.garrenex.zcloud.trainingproject.domain.TrainingProjectPolicy
import com.garrenex.zcloud.trainingproject.domain.TrainingProjectRequestIdStore
import com.garrenex.zcloud.trainingproject.overview.TrainingTodoListActivity
import com.garrenex.zcloud.trainingproject.ui.TrainingSheetWindow

class TrainingNoticeActivity : MvpBindingActivity<TrainingDetailPresenter, ActivityTrainingNoticeBinding>(),
    TrainingDetailContract.View {

    companion object {
        private const val EXTRA_PROJECT_ID = "projectId"
        private const val EXTRA_TODO_ID = "todoId"
        /**
         * Any error with this code makes showTrainingError lock the form and finish the screen,
         * whatever the request type was.
         */
        private const val RESOURCE_INVALID_CODE = 13008
        // Confirm errors that mean the notice changed on the server; the notice is reloaded
        private val BUSINESS_CONFLICT_CODES = setOf(13002, 13003, 13005)

        fun start(context: Context, projectId: String, todoId: String? = null) {
            context.startActivity(
                Intent(context, TrainingNoticeActivity::class.java)
                    .putExtra(EXTRA_PROJECT_ID, projectId)
                    .putExtra(EXTRA_TODO_ID, todoId)
            )
        }
    }

    /**
     * A missing extra becomes an empty string, which loadData treats as invalid, so the screen
     * closes before any request is made.
     */
    private val projectId by lazy { intent.getStringExtra(EXTRA_PROJECT_ID).orEmpty() }
    private val inputTodoId by lazy { intent.getStringExtra(EXTRA_TODO_ID) }
    private val requestIdStore = TrainingProjectRequestIdStore()

    /**
     * Held between loads and mutated in place by showNoticeConfirmed, so a redraw reflects the
     * merged confirm result.
     */
    private var detail: TrainingNoticeDetail? = null
    private var effectiveTodoId: String? = null
    private var submitting = false
    /**
     * Set when the shown notice can no longer be trusted (a conflict, a failed refresh or an
     * invalid resource); it blocks submit until a new detail arrives.
     */
    private var noticeStale = false
    /**
     * Drives the two-step cannot-attend flow: the first tap only reveals the reason field, the
     * second tap submits.
     */
    private var cannotAttendMode = false
    private var actionLoadingDialog: LoadingDialog? = null

    override fun createPresenter(): TrainingDetailPresenter = TrainingDetailPresenter()

    override fun createViewBinding(): ActivityTrainingNoticeBinding =
        ActivityTrainingNoticeBinding.inflate(layoutInflater)

    override fun initView() {
        viewScope {
            TrainingSheetWindow.configure(this@TrainingNoticeActivity, sheetContainer, 0.86f)
            sheetClose.setOnClickListener { finish() }
            confirmButton.setOnClickListener {
                if (detail?.confirmStatus == "PENDING" &&
                    detail?.actionEnabled == true &&
                    !effectiveTodoId.isNullOrBlank()
                ) {
                    submit("CONFIRMED")
                } else {
                    TrainingTodoListActivity.start(this@TrainingNoticeActivity, "PENDING")
                    finish()
                }
            }
            cannotAttendButton.setOnClickListener {
                if (cannotAttendMode) {
                    submit("CANNOT_ATTEND")
                } else {
                    cannotAttendMode = true
                    updateCannotAttendMode()
                }
            }
        }
    }

    override fun loadData() {
        if (projectId.isBlank()) {
            ToastUtil.showCustomToast("项目参数异常")
            finish()
            return
        }
        showLoading()
        presenter?.loadNoticeDetail(projectId)
    }

    override fun showNoticeDetail(data: TrainingNoticeDetail) {
        detail = data
        effectiveTodoId = data.todoId?.takeIf { it.isNotBlank() } ?: inputTodoId
        submitting = false
        noticeStale = false
        val actionable = data.confirmStatus == "PENDING" &&
            data.actionEnabled == true &&
            !effectiveTodoId.isNullOrBlank()
        // A notice already declined, or one carrying a saved reason, starts in cannot-attend mode,
        // so a PENDING notice with a saved reason submits on the first tap.
        cannotAttendMode = data.confirmStatus == "CANNOT_ATTEND" || !data.cannotAttendReason.isNullOrBlank()
        viewScope {
            noticeProgressLayout.showContent()
            projectPeriod.text = noticePeriod(data.projectStartDate, data.projectEndDate)
            projectOwner.text = listOfNotNull(
                data.ownerName?.takeIf { it.isNotBlank() },
                data.ownerEmpNum?.takeIf { it.isNotBlank() }?.let { "（$it）" }
            ).joinToString("")
            trainingType.text = value(data.trainingTypeName)
            trainingMode.text = value(data.trainingModeText)
            targetAudience.text = value(data.targetAudience)
            nearestSchedule.text = value(data.nearestScheduleTime)
            noticeDeadline.text = value(data.noticeDeadline)
            noticeContent.text = value(data.noticeContent)
            confirmStatus.text = confirmStatusText(data.confirmStatus)
            mandatoryValue.text = if (data.mandatoryFlag == true) "是" else "否"
            // Every reload overwrites whatever the user typed with the server's reason.
            cannotAttendReason.setText(data.cannotAttendReason.orEmpty())
            confirmButton.visibility = View.VISIBLE
            confirmButton.text = if (actionable) "确认参加" else "查看我的待办"
            cannotAttendButton.visibility = if (actionable) View.VISIBLE else View.GONE
        }
        // updateFormState runs last so that enabled states reflect submitting and noticeStale
        // after the redraw.
        updateCannotAttendMode()
        updateFormState()
    }

    override fun showNoticeConfirmed(data: TrainingNoticeConfirmResult) {
        hideActionLoading()
        // Uses effectiveTodoId before showNoticeDetail recomputes it, so the cleared key matches
        // the one the request was built with.
        requestIdStore.clear(
            operation = "CONFIRM_NOTICE",
            projectId = projectId,
            todoId = effectiveTodoId.orEmpty()
        )
        submitting = false
        detail?.let {
            it.confirmStatus = data.confirmStatus ?: it.confirmStatus
            it.confirmTime = data.confirmTime ?: it.confirmTime
            it.todoStatus = data.todoStatus ?: it.todoStatus
            it.actionEnabled = false
            showNoticeDetail(it)
        }
        setResult(Activity.RESULT_OK)
    }

    /**
     * Callbacks of the shared contract that this screen does not display; they do nothing here.
     */
    override fun showCourses(data: TrainingCoursePage, refresh: Boolean) = Unit

    override fun showProjectDetail(data: TrainingProjectDetail) = Unit

    override fun showSchedule(data: TrainingOfflineSchedule, requestGeneration: Long) = Unit

    override fun showScheduleViewed(data: TrainingScheduleConfirmResult, attemptToken: Long) = Unit

    override fun showTrainingError(
        requestType: TrainingDetailContract.RequestType,
        message: String,
        code: Int?,
        refresh: Boolean,
        requestToken: Long?
    ) {
        // Both checks run before the request type is looked at, and either one finishes the
        // activity.
        if (finishIfResourceInvalid(message, code)) return
        if (finishIfProjectInvalid(message, code)) return
        when (requestType) {
            TrainingDetailContract.RequestType.NOTICE_DETAIL -> showDetailError(message, code)
            TrainingDetailContract.RequestType.NOTICE_CONFIRM -> {
                hideActionLoading()
                submitting = false
                ToastUtil.showCustomToast(errorMessage(message, code))
                // Conflict codes lock the form as stale and reload the notice; a successful reload
                // clears the stale flag, while a failed reload keeps it set through
                // showDetailError.
                if (code in BUSINESS_CONFLICT_CODES) {
                    noticeStale = true
                    setFormInteractive(false)
                    showLoading()
                    presenter?.loadNoticeDetail(projectId)
                } else {
                    // For any other confirm failure the form is restored so the user can retry.
                    updateFormState()
                }
            }
            else -> Unit
        }
    }

    override fun showLoading(msg: String?) {
        mBinding.noticeProgressLayout.showLoading()
    }

    override fun hideLoading() {
        mBinding.noticeProgressLayout.showContent()
    }

    private fun submit(confirmStatus: String) {
        if (submitting) return
        if (noticeStale) {
            ToastUtil.showCustomToast("当前为旧数据，请刷新后再操作")
            return
        }
        val bizId = effectiveTodoId
        if (bizId.isNullOrBlank()) {
            ToastUtil.showCustomToast("待办数据异常，请刷新后重试")
            return
        }
        // The reason is read only for CANNOT_ATTEND; for CONFIRMED it is sent as null.
        val reason = if (confirmStatus == "CANNOT_ATTEND") mBinding.cannotAttendReason.text?.toString() else null
        if (confirmStatus == "CANNOT_ATTEND") {
            // The policy returns a message when the reason is rejected and null when it is
            // acceptable.
            TrainingProjectPolicy.validateCannotAttend(reason)?.let {
                ToastUtil.showCustomToast(it)
                return
            }
        }
        // submitting is set before the request is sent, so repeated taps return early until a
        // success or error callback resets it.
        submitting = true
        setFormInteractive(false, clearInputFocus = true)
        showActionLoading("提交中...")
        presenter?.confirmNotice(
            requestIdStore.buildNoticeConfirmRequest(
                projectId = projectId,
                todoId = bizId,
                confirmStatus = confirmStatus,
                cannotAttendReason = reason
            )
        )
    }

    private fun updateFormState() {
        // Stricter than the check in showNoticeDetail: an in-flight submit or a stale notice also
        // makes the form inactive.
        val actionable = detail?.confirmStatus == "PENDING" &&
            detail?.actionEnabled == true &&
            !effectiveTodoId.isNullOrBlank() &&
            !submitting &&
            !noticeStale
        setFormInteractive(actionable)
        if (!actionable && detail != null && !noticeStale) {
            mBinding.confirmButton.isEnabled = true
            mBinding.confirmButton.alpha = 1f
        }
    }

    private fun updateCannotAttendMode() {
        viewScope {
            val actionable = detail?.confirmStatus == "PENDING"
            reasonLabel.visibility = View.VISIBLE
            reasonLabel.text = when {
                actionable && cannotAttendMode -> "无法参加需说明原因"
                actionable -> "请根据门店排班和个人情况选择。无法参加需说明原因。"
                detail?.confirmStatus == "CONFIRMED" -> buildString {
                    append("你已确认参加“")
                        .append(value(detail?.projectName, "培训项目"))
                        .append("”。 后续课程学习、培训安排和签到任务会按项目阶段开放。\n")
                        .append("确认时间：")
                        .append(value(detail?.confirmTime, "刚刚"))
                        .append("｜当前状态：已确认")
                }
                detail?.confirmStatus == "AUTO_CONTINUED" -> "你未在确认期限内操作，已按项目规则自动继续参训。 后续请按个人必做任务完成课程学习、培训安排和签到。\n当前状态：已自动继续参训"
                else -> "无法参加原因已提交：${value(detail?.cannotAttendReason, "--")}"
            }
            // The reason field is shown only while the notice is PENDING and the user is in
            // cannot-attend mode.
            cannotAttendReason.visibility = if (cannotAttendMode && actionable) View.VISIBLE else View.GONE
            cannotAttendButton.text = if (cannotAttendMode) "提交无法参加" else "无法参加"
        }
    }

    private fun setFormInteractive(interactive: Boolean, clearInputFocus: Boolean = false) {
        viewScope {
            confirmButton.isEnabled = interactive
            confirmButton.alpha = if (interactive) 1f else 0.5f
            cannotAttendButton.isEnabled = interactive
            cannotAttendButton.alpha = if (interactive) 1f else 0.5f
            cannotAttendReason.isEnabled = interactive
            if (!interactive && clearInputFocus) {
                cannotAttendReason.clearFocus()
            }
        }
    }

    private fun showDetailError(message: String, code: Int?) {
        val displayMessage = errorMessage(message, code)
        // If a notice is already shown, a failed refresh keeps the old content and marks it stale.
        // Without one, a full error page appears with a retry action that reloads the notice.
        if (detail != null) {
            submitting = false
            noticeStale = true
            setFormInteractive(false, clearInputFocus = true)
            ToastUtil.showCustomToast("刷新失败，当前为旧数据")
            return
        }
        showBadNetByProgressLayout(mBinding.noticeProgressLayout, R.mipmap.img_bad_net, displayMessage) {
            showLoading()
            presenter?.loadNoticeDetail(projectId)
        }
    }

    /**
     * A blank string counts as missing, just like null.
     */
    private fun value(value: String?, fallback: String = "--"): String = if (value.isNullOrBlank()) fallback else value

    private fun noticePeriod(start: String?, end: String?): String =
        "${shortDate(start)} 至 ${shortDate(end)}"

    private fun shortDate(rawValue: String?): String {
        val value = value(rawValue)
        // A value whose characters at index 4 and 7 are '-' and whose length is at least 10 is cut
        // to indexes 5 to 9; for example, "abcd-ef-gh" gives "ef-gh". Any other value is returned
        // unchanged, and null or blank becomes "--".
        return if (value.length >= 10 && value[4] == '-' && value[7] == '-') {
            value.substring(5, 10)
        } else {
            value
        }
    }

    private fun confirmStatusText(status: String?): String = when (status) {
        "PENDING" -> "待确认"
        "CONFIRMED" -> "已确认参加"
        "CANNOT_ATTEND" -> "已提交无法参加"
        "AUTO_CONTINUED" -> "已自动继续参训"
        else -> value(status, "状态未知")
    }

    /**
     * Appends the code in full-width parentheses when one is present, for example "msg（42）".
     */
    private fun errorMessage(message: String, code: Int?): String =
        if (code != null) "${message}（$code）" else message

    private fun finishIfProjectInvalid(message: String, code: Int?): Boolean {
        // Only these two codes count; anything else returns false and lets the caller continue.
        if (code != 13001 && code != 13007) return false
        hideActionLoading()
        ToastUtil.showCustomToast(message.takeIf { it.isNotBlank() } ?: "培训项目已失效")
        finish()
        return true
    }

    /**
     * Resets the submit state and marks the notice stale before finishing, so nothing more can be
     * submitted while the screen closes.
     */
    private fun finishIfResourceInvalid(message: String, code: Int?): Boolean {
        if (code != RESOURCE_INVALID_CODE) return false
        hideActionLoading()
        submitting = false
        noticeStale = true
        setFormInteractive(false, clearInputFocus = true)
        ToastUtil.showCustomToast(message.takeIf { it.isNotBlank() } ?: "培训资源已失效")
        finish()
        return true
    }

    private fun showActionLoading(text: String) {
        // The dialog is built once, with the first text; later calls reuse it and ignore their
        // text argument.
        if (actionLoadingDialog == null) {
            actionLoadingDialog = LoadingDialog.Builder(this)
                .setMessage(text)
                .setCancelable(true)
                .setCancelOutside(true)
                .create()
        }
        // Skipped while the activity is finishing, to avoid showing a dialog on a closing window,
        // and skipped if the dialog is already visible.
        if (!isFinishing && actionLoadingDialog?.isShowing != true) {
            actionLoadingDialog?.show()
        }
    }

    private fun hideActionLoading() {
        // Cancelling the dialog by hand does not reset submitting; only a confirm success or error
        // callback does.
        if (actionLoadingDialog?.isShowing == true) {
            actionLoadingDialog?.dismiss()
        }
    }
}
