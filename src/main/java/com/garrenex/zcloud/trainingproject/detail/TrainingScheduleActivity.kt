/*
 * Shows a project's offline training schedule in a sheet and reports to the server, at most once
 * per attempt, that the user has viewed it. Each schedule load gets a rising generation number and
 * a target appearance, where an appearance is one onPostResume. The presenter passes the
 * generation back, so only the newest load is rendered. A view confirmation is sent only when the
 * rendered data matches both the newest request and the current appearance. Each confirmation
 * carries a token, so late success or failure replies from older attempts are dropped, and some
 * error codes mark the data stale, block confirmation for an appearance, or close the screen.
 */
package com.garrenex.zcloud.trainingproject.detail

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrenex.core.base.mvp.MvpBindingActivity
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.databinding.ActivityTrainingScheduleBinding
import com.garrenex.zcloud.trainingproject.data.TrainingCoursePage
import com.garrenex.zcloud.trainingproject.data.TrainingNoticeConfirmResult
import com.garrenex.zcloud.trainingproject.data.TrainingNoticeDetail
import com.garrenex.zcloud.trainingproject.data.TrainingOfflineSchedule
import com.garrenex.zcloud.trainingproject.data.TrainingProjectDetail
import com.garrenex.zcloud.trainingproject.data.TrainingScheduleConfirmRequest
import com.garrenex.zcloud.trainingproject.data.TrainingScheduleConfirmResult
import com.garrenex.zcloud.trainingproject.domain.TrainingProjectRequestIdStore
import com.garrenex.zcloud.trainingproject.router.TrainingProjectRouter
import com.garrenex.zcloud.trainingproject.ui.TrainingSheetWindow
import java.util.Locale

/** 线下培训参与页。路由参数：`projectId`（项目ID）、`todoId`（可空，默认 null）。 */
class TrainingScheduleActivity :
    MvpBindingActivity<TrainingDetailPresenter, ActivityTrainingScheduleBinding>(),
    TrainingDetailContract.View {

    companion object {
        private const val EXTRA_PROJECT_ID = "projectId"
        private const val EXTRA_TODO_ID = "todoId"
        /**
         * Checked before any other error handling for every request type; it marks the data stale,
         * blocks confirmation and finishes the screen.
         */
        private const val RESOURCE_INVALID_CODE = 13008
        private const val SCHEDULE_OPERATION = "schedule"

        /**
         * A failed confirmation with one of these codes blocks auto-confirmation for its
         * appearance and reloads the schedule for that same appearance.
         */
        private val BUSINESS_CONFLICT_CODES = setOf(13002, 13003, 13005)

        fun start(context: Context, projectId: String, todoId: String? = null) {
            context.startActivity(
                Intent(context, TrainingScheduleActivity::class.java)
                    .putExtra(EXTRA_PROJECT_ID, projectId)
                    .putExtra(EXTRA_TODO_ID, todoId)
            )
        }
    }

    /**
     * generation identifies one load; targetAppearance is the appearance its result belongs to,
     * and it is copied to renderedScheduleAppearance when the result is shown.
     */
    private data class ScheduleLoadContext(val generation: Long, val targetAppearance: Long)

    /**
     * Snapshot taken when a confirmation is sent; the reply is compared against it to decide
     * whether the reply still fits what is on screen.
     */
    private data class ScheduleConfirmAttempt(
        val token: Long,
        val appearance: Long,
        val scheduleGeneration: Long,
        val requestedTodoId: String
    )

    /**
     * Of these reasons, requestSchedule acts only on USER_REFRESH, which can lift a confirmation
     * block; the others just label the request.
     */
    private enum class ScheduleLoadReason {
        INITIAL,
        NEW_APPEARANCE,
        EXTERNAL_RETURN,
        USER_REFRESH,
        BUSINESS_CONFLICT
    }

    /**
     * A missing extra becomes an empty string, so loadData treats it as blank and closes the
     * screen.
     */
    private val projectId by lazy { intent.getStringExtra(EXTRA_PROJECT_ID).orEmpty() }
    private val inputTodoId by lazy { intent.getStringExtra(EXTRA_TODO_ID) }
    private val adapter = TrainingScheduleAdapter()
    private val requestIdStore = TrainingProjectRequestIdStore()

    private var schedule: TrainingOfflineSchedule? = null
    private var scheduleTodoId: String? = null
    private var scheduleTodoStatus: String? = null

    /**
     * Counts onPostResume calls; it is 0 before the first one, so the first visible appearance is
     * 1.
     */
    private var currentAppearance = 0L
    /**
     * True only between onPostResume and onPause; confirmation is sent only while this is true.
     */
    private var isPostResumed = false
    /**
     * The first onResume skips reloading because loadData has already requested the schedule.
     */
    private var hasResumedOnce = false

    private var nextScheduleGeneration = 0L
    private var latestScheduleLoad: ScheduleLoadContext? = null
    /**
     * Set on every request, so a pending reload stops confirmation until that reload's result is
     * rendered.
     */
    private var requiredScheduleGeneration: Long? = null
    private var requiredScheduleAppearance: Long? = null

    /**
     * Generation and target appearance of the data shown now; both stay null until the first
     * successful load.
     */
    private var renderedScheduleGeneration: Long? = null
    private var renderedScheduleAppearance: Long? = null

    /**
     * Raised once per confirmation attempt; a success reply is accepted only if its attempt still
     * holds the newest token.
     */
    private var nextAttemptToken = 0L
    private var activeConfirmAttempt: ScheduleConfirmAttempt? = null

    /**
     * Auto-confirmation is skipped while this equals currentAppearance; only a USER_REFRESH that
     * targets the same appearance clears it.
     */
    private var blockedConfirmationAppearance: Long? = null
    /**
     * True after a failed reload while old data is still shown; it disables the attendance action
     * and confirmation until a new result is rendered.
     */
    private var scheduleStale = false
    /**
     * Set when the attendance action is opened, so the next onResume reloads with EXTERNAL_RETURN.
     */
    private var externalActionOpened = false

    override fun createPresenter() = TrainingDetailPresenter()

    override fun createViewBinding() = ActivityTrainingScheduleBinding.inflate(layoutInflater)

    override fun initView() {
        viewScope {
            TrainingSheetWindow.configure(this@TrainingScheduleActivity, sheetContainer, 0.86f)
            sheetClose.setOnClickListener { finish() }
            scheduleList.layoutManager = LinearLayoutManager(this@TrainingScheduleActivity)
            scheduleList.adapter = adapter
            scheduleList.isNestedScrollingEnabled = false
            // Pull-to-refresh starts a new generation; when the screen is resumed, it targets the
            // current appearance.
            scheduleRefreshLayout.setOnRefreshListener {
                requestSchedule(ScheduleLoadReason.USER_REFRESH)
            }
        }
    }

    /**
     * If this runs before the first onPostResume, the default target is 0 + 1 = 1, which matches
     * the appearance onPostResume then counts.
     */
    override fun loadData() {
        if (projectId.isBlank()) {
            ToastUtil.showCustomToast("项目参数异常")
            finish()
            return
        }
        showLoading()
        requestSchedule(ScheduleLoadReason.INITIAL)
    }

    /**
     * Example: after appearance 1, returning to the screen requests a load that targets 2;
     * confirmation then waits until that load is rendered.
     */
    override fun onResume() {
        super.onResume()
        if (!hasResumedOnce) {
            hasResumedOnce = true
            return
        }
        val reason = if (externalActionOpened) {
            ScheduleLoadReason.EXTERNAL_RETURN
        } else {
            ScheduleLoadReason.NEW_APPEARANCE
        }
        externalActionOpened = false
        // 本次显示将在 onPostResume 中计入，故目标为下一次显示
        requestSchedule(reason, currentAppearance + 1L)
    }

    override fun onPostResume() {
        super.onPostResume()
        // The counter is raised before maybeConfirmScheduleViewed runs, so the checks compare
        // against this new appearance.
        currentAppearance++
        isPostResumed = true
        maybeConfirmScheduleViewed()
    }

    override fun onPause() {
        // Cleared before super.onPause so that no confirmation can start while the screen is
        // paused.
        isPostResumed = false
        super.onPause()
    }

    /**
     * Callbacks from the shared contract that this screen ignores.
     */
    override fun showCourses(data: TrainingCoursePage, refresh: Boolean) = Unit

    override fun showNoticeDetail(data: TrainingNoticeDetail) = Unit

    override fun showNoticeConfirmed(data: TrainingNoticeConfirmResult) = Unit

    override fun showProjectDetail(data: TrainingProjectDetail) = Unit

    override fun showSchedule(data: TrainingOfflineSchedule, requestGeneration: Long) {
        val load = latestScheduleLoad
        // Drops results that are not from the newest load; for example, if a refresh starts
        // generation 3 and a resume then starts generation 4, a late reply for 3 is ignored.
        if (load == null || load.generation != requestGeneration) return

        schedule = data
        scheduleStale = false
        scheduleTodoId = data.scheduleTodoId?.takeIf { it.isNotBlank() } ?: inputTodoId
        scheduleTodoStatus = data.scheduleTodoStatus
        renderedScheduleGeneration = requestGeneration
        renderedScheduleAppearance = load.targetAppearance
        if (!matchesRenderedSchedule(activeConfirmAttempt)) activeConfirmAttempt = null
        adapter.submitItems(data.sessions)

        viewScope {
            scheduleRefreshLayout.finishRefresh()
            activityName.text = value(data.activityName, fallback = "线下培训")
            // validSessionCount takes priority over the list size, and a null session list counts
            // as 0.
            sessionCount.text = "有效场次：${data.validSessionCount ?: data.sessions.orEmpty().size}"
            attendanceStatus.text = "出勤待办：" + attendanceStatusText(data.attendanceTodoStatus)
            scheduleProgressLayout.showContent()
            // The empty state is shown after showContent, so it replaces the content view when
            // there are no sessions.
            if (adapter.itemCount == 0) {
                showEmptyStatus(
                    scheduleProgressLayout,
                    R.mipmap.icon_empty_bee,
                    "暂无线下培训场次"
                )
            }
        }

        updateAttendanceActionState()
        // A newly rendered result may be the one that confirmation was waiting for.
        maybeConfirmScheduleViewed()
    }

    override fun showScheduleViewed(data: TrainingScheduleConfirmResult, attemptToken: Long) {
        // The active attempt is cleared before the later checks, so even a mismatched reply frees
        // the slot for a new attempt.
        val attempt = activeConfirmAttempt ?: return
        if (attempt.token != attemptToken) return
        activeConfirmAttempt = null
        if (scheduleStale) return

        // 仅当回执仍对应当前显示的场次数据时才更新状态
        val responseTodoId = data.todoId
        if (responseTodoId.isNullOrBlank() ||
            attempt.token != nextAttemptToken ||
            attempt.appearance != currentAppearance ||
            attempt.scheduleGeneration != renderedScheduleGeneration ||
            attempt.requestedTodoId != scheduleTodoId ||
            responseTodoId != attempt.requestedTodoId
        ) {
            return
        }

        // The stored operation id is cleared only on an accepted success; a rejected or failed
        // reply leaves it in place.
        requestIdStore.clear(SCHEDULE_OPERATION, projectId, attempt.requestedTodoId)
        scheduleTodoStatus = data.todoStatus ?: "COMPLETED"
    }

    /**
     * Uses the same conditions as updateAttendanceActionState; the return flag is set before
     * routing so the next resume reloads.
     */
    fun openAttendanceAction() {
        if (scheduleStale) {
            ToastUtil.showCustomToast("当前为旧数据，请刷新后再操作")
            return
        }
        val value = schedule ?: return
        if (value.attendanceActionEnabled != true || value.attendanceActionCode.isNullOrBlank()) {
            ToastUtil.showCustomToast("线下出勤暂不可处理")
            return
        }

        externalActionOpened = true
        TrainingProjectRouter.openTodoAction(
            this,
            projectId,
            value.attendanceTodoId,
            value.attendanceActionCode,
            value.attendanceActionParams,
            value.attendanceActionEnabled
        )
    }

    override fun showTrainingError(
        requestType: TrainingDetailContract.RequestType,
        message: String,
        code: Int?,
        refresh: Boolean,
        requestToken: Long?
    ) {
        // Invalid-resource and invalid-project codes are checked first and close the screen,
        // whatever the request type.
        if (finishIfResourceInvalid(message, code)) return
        if (finishIfProjectInvalid(message, code)) return
        when (requestType) {
            TrainingDetailContract.RequestType.SCHEDULE_DETAIL ->
                showScheduleError(message, code, requestToken)
            TrainingDetailContract.RequestType.SCHEDULE_CONFIRM ->
                handleScheduleConfirmFailure(message, code, requestToken)
            else -> Unit
        }
    }

    override fun showLoading(msg: String?) {
        mBinding.scheduleProgressLayout.showLoading()
    }

    override fun hideLoading() {
        mBinding.scheduleProgressLayout.showContent()
    }

    /**
     * The default target is the current appearance while resumed, or the next appearance
     * otherwise. Every call advances the generation and the required values, which makes any
     * earlier pending load outdated.
     */
    private fun requestSchedule(
        reason: ScheduleLoadReason,
        targetAppearance: Long = if (isPostResumed) currentAppearance else currentAppearance + 1L
    ) {
        val generation = nextScheduleGeneration + 1L
        nextScheduleGeneration = generation
        latestScheduleLoad = ScheduleLoadContext(generation, targetAppearance)
        requiredScheduleGeneration = generation
        requiredScheduleAppearance = targetAppearance
        // A user refresh for the blocked appearance lets confirmation try again once the reload is
        // rendered.
        if (
            reason == ScheduleLoadReason.USER_REFRESH &&
            blockedConfirmationAppearance == targetAppearance
        ) {
            blockedConfirmationAppearance = null
        }
        presenter?.loadSchedule(projectId, generation)
    }

    private fun maybeConfirmScheduleViewed() {
        val todoId = scheduleTodoId?.takeIf { it.isNotBlank() } ?: return
        val generation = renderedScheduleGeneration ?: return
        if (!isPostResumed ||
            scheduleStale ||
            renderedScheduleAppearance != currentAppearance ||
            requiredScheduleAppearance != currentAppearance ||
            requiredScheduleGeneration != generation ||
            blockedConfirmationAppearance == currentAppearance ||
            scheduleTodoStatus == "COMPLETED" ||
            activeConfirmAttempt != null
        ) {
            return
        }

        val value = schedule ?: return
        // A session counts if it has a non-blank id and sourceAvailable is not false; a null value
        // also counts.
        val hasConfirmableSession = value.sessions.orEmpty().any {
            !it.offlineSessionId.isNullOrBlank() && it.sourceAvailable != false
        }
        // A validSessionCount of 0 or less blocks confirmation even when sessions exist; a null
        // count does not.
        if (value.validSessionCount?.let { it <= 0 } == true || !hasConfirmableSession) return

        nextAttemptToken += 1L
        val attempt = ScheduleConfirmAttempt(
            token = nextAttemptToken,
            appearance = currentAppearance,
            scheduleGeneration = generation,
            requestedTodoId = todoId
        )
        activeConfirmAttempt = attempt
        val operationId = requestIdStore.idFor(
            SCHEDULE_OPERATION,
            projectId,
            todoId,
            requestIdStore.scheduleFingerprint(projectId, todoId)
        )
        presenter?.confirmScheduleViewed(
            TrainingScheduleConfirmRequest(projectId, todoId, operationId),
            attempt.token
        )
    }

    /**
     * Ignores failures without a token or for an older attempt. A failure from an outdated context
     * frees the slot silently.
     */
    private fun handleScheduleConfirmFailure(
        message: String,
        code: Int?,
        attemptToken: Long?
    ) {
        val attempt = activeConfirmAttempt
        if (attemptToken == null ||
            attempt == null ||
            attempt.token != attemptToken
        ) {
            return
        }
        activeConfirmAttempt = null
        if (attempt.appearance != currentAppearance ||
            attempt.scheduleGeneration != renderedScheduleGeneration ||
            attempt.requestedTodoId != scheduleTodoId
        ) {
            return
        }
        val displayMessage = errorMessage(message, code)
        ToastUtil.showCustomToast(displayMessage)
        // Example: code 13003 at appearance 2 sets the block to 2 and reloads for 2; the reloaded
        // data renders, but confirmation stays blocked until a user refresh.
        if (code != null && code in BUSINESS_CONFLICT_CODES) {
            blockedConfirmationAppearance = attempt.appearance
            requestSchedule(ScheduleLoadReason.BUSINESS_CONFLICT, attempt.appearance)
        }
    }

    private fun showScheduleError(
        message: String,
        code: Int?,
        requestGeneration: Long?
    ) {
        // For schedule loads, the token is the generation, so errors from outdated loads are
        // ignored.
        if (requestGeneration != latestScheduleLoad?.generation) return
        mBinding.scheduleRefreshLayout.finishRefresh(false)
        val displayMessage = errorMessage(message, code)
        // With data already shown, the old data is kept and marked stale. Without data, a
        // bad-network view with a retry is shown.
        if (schedule != null) {
            scheduleStale = true
            activeConfirmAttempt = null
            updateAttendanceActionState()
            ToastUtil.showCustomToast("刷新失败，当前为旧数据")
        } else {
            showBadNetByProgressLayout(
                mBinding.scheduleProgressLayout,
                R.mipmap.img_bad_net,
                displayMessage
            ) {
                showLoading()
                requestSchedule(ScheduleLoadReason.USER_REFRESH)
            }
        }
    }

    private fun matchesRenderedSchedule(attempt: ScheduleConfirmAttempt?): Boolean {
        return attempt != null &&
            attempt.appearance == renderedScheduleAppearance &&
            attempt.scheduleGeneration == renderedScheduleGeneration &&
            attempt.requestedTodoId == scheduleTodoId
    }

    /**
     * Null or blank values show the fallback, which is "--" by default.
     */
    private fun value(value: String?, fallback: String = "--"): String {
        return value?.takeIf { it.isNotBlank() } ?: fallback
    }

    /**
     * Matching ignores case and surrounding spaces, so " completed " gives 已完成; a value that is
     * blank after trimming counts as unknown.
     */
    private fun attendanceStatusText(status: String?): String {
        val raw = status?.trim() ?: return "状态未知"
        return when (raw.uppercase(Locale.ROOT)) {
            "PENDING" -> "待处理"
            "COMPLETED" -> "已完成"
            "OVERDUE" -> "已逾期"
            "TERMINATED" -> "已终止"
            "NOT_OPEN" -> "未开放"
            "" -> "状态未知"
            // 含中文字符的状态直接展示
            else -> if (raw.any { it.code in 0x4E00..0x9FFF }) raw else "状态待更新"
        }
    }

    /**
     * Example: message 失败 with code 13002 gives 失败（13002）.
     */
    private fun errorMessage(message: String, code: Int?): String {
        return if (code == null) {
            message
        } else {
            "$message（$code）"
        }
    }

    /**
     * Finishes the screen on 13001 or 13007, and shows the message or a fallback when it is blank.
     */
    private fun finishIfProjectInvalid(message: String, code: Int?): Boolean {
        if (code != 13001 && code != 13007) return false
        ToastUtil.showCustomToast(message.ifBlank { "培训项目已失效" })
        finish()
        return true
    }

    /**
     * Marks the data stale and blocks confirmation before finishing, so no confirmation can start
     * while the screen closes.
     */
    private fun finishIfResourceInvalid(message: String, code: Int?): Boolean {
        if (code != RESOURCE_INVALID_CODE) return false
        scheduleStale = true
        blockedConfirmationAppearance = currentAppearance
        activeConfirmAttempt = null
        updateAttendanceActionState()
        ToastUtil.showCustomToast(message.ifBlank { "培训资源已失效" })
        finish()
        return true
    }

    /**
     * Enabled only when the data is not stale, the action flag is true and the action code is not
     * blank.
     */
    private fun updateAttendanceActionState() {
        val value = schedule
        val enabled =
            !scheduleStale &&
                value?.attendanceActionEnabled == true &&
                !value.attendanceActionCode.isNullOrBlank()
        viewScope(AttendanceActionStateFunction(enabled, this))
    }
}
