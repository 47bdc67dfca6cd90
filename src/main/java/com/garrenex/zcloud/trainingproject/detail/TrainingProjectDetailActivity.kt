package com.garrenex.zcloud.trainingproject.detail

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrenex.core.base.mvp.MvpBindingActivity
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.databinding.ActivityTrainingProjectDetailBinding
import com.garrenex.zcloud.trainingproject.data.TrainingCoursePage
import com.garrenex.zcloud.trainingproject.data.TrainingNoticeConfirmResult
import com.garrenex.zcloud.trainingproject.data.TrainingNoticeDetail
import com.garrenex.zcloud.trainingproject.data.TrainingOfflineSchedule
import com.garrenex.zcloud.trainingproject.data.TrainingProjectDetail
import com.garrenex.zcloud.trainingproject.data.TrainingScheduleConfirmResult
import com.garrenex.zcloud.trainingproject.data.TrainingStage
import com.garrenex.zcloud.trainingproject.data.TrainingTodoCard
import com.garrenex.zcloud.trainingproject.domain.TrainingProjectPolicy
import com.garrenex.zcloud.trainingproject.feedback.TrainingQuestionnaireSheetActivity
import com.garrenex.zcloud.trainingproject.overview.TrainingTodoAdapter
import com.garrenex.zcloud.trainingproject.router.TrainingProjectRouter

class TrainingProjectDetailActivity : MvpBindingActivity<TrainingDetailPresenter, ActivityTrainingProjectDetailBinding>(),
        TrainingDetailContract.View {

    /**
     * Blank when the extra is missing; loadData then shows the invalid-project state instead of
     * requesting anything.
     */
    private val projectId by lazy { intent.getStringExtra(EXTRA_PROJECT_ID).orEmpty() }
    private val stageAdapter = TrainingStageAdapter { openStage(it) }
    private val todoAdapter = TrainingTodoAdapter(false) { openTodoAction(it) }
    private var detail: TrainingProjectDetail? = null
    /**
     * Set when a refresh fails after data was shown, or when the resource is reported invalid;
     * only a successful showProjectDetail clears it.
     */
    private var detailStale = false
    private val pendingTodoId by lazy { intent.getStringExtra(EXTRA_PENDING_TODO_ID) }
    private val pendingActionCode by lazy { intent.getStringExtra(EXTRA_PENDING_ACTION_CODE) }
    /**
     * Set before the pending action is dispatched, so it runs at most once per activity instance,
     * even when no matching card is found and later refreshes succeed.
     */
    private var pendingActionConsumed = false
    private var hasResumedOnce = false

    override fun createPresenter() = TrainingDetailPresenter()
    override fun createViewBinding() = ActivityTrainingProjectDetailBinding.inflate(layoutInflater)

    override fun initView() {
        viewScope {
            titleBar.setTitleName("项目详情")
            stageList.layoutManager = LinearLayoutManager(this@TrainingProjectDetailActivity)
            stageList.adapter = stageAdapter
            stageList.isNestedScrollingEnabled = false
            todoList.layoutManager = LinearLayoutManager(this@TrainingProjectDetailActivity)
            todoList.adapter = todoAdapter
            todoList.isNestedScrollingEnabled = false
            // Pull-to-refresh reuses the same request without switching the progress layout to
            // loading.
            detailRefreshLayout.setOnRefreshListener { requestDetail() }
            materialEntry.setOnClickListener { openMaterials() }
            stageResultLink.setOnClickListener { openResult() }
        }
    }

    override fun loadData() {
        // With no id the presenter is never called, and the error layout's button closes the
        // screen.
        if (projectId.isBlank()) {
            showInvalidProject()
            return
        }
        showLoading()
        requestDetail()
    }

    override fun onResume() {
        super.onResume()
        if (!hasResumedOnce) {
            hasResumedOnce = true
            return
        }
        requestDetail()
    }

    override fun showProjectDetail(data: TrainingProjectDetail) {
        detail = data
        detailStale = false
        stageAdapter.submitItems(data.stages)
        todoAdapter.submitItems(data.currentTodoCards)
        val progress = TrainingProjectPolicy.progress(data.completedTaskCount, data.requiredTaskCount)
        viewScope {
            detailRefreshLayout.finishRefresh()
            projectName.text = value(data.projectName, "未命名培训项目")
            // Personal status takes precedence over project status; a null or blank value falls
            // through to the next, ending at a fixed label.
            projectStatus.text = data.personalStatusName.takeUnless { it.isNullOrBlank() }
                    ?: data.projectStatusName.takeUnless { it.isNullOrBlank() }
                    ?: "状态未知"
            // Uses the same personal-then-project precedence as the status text.
            applyProjectStatusStyle(firstNonBlank(data.personalStatus, data.projectStatus))
            projectOwner.text = "负责人：${value(data.ownerName)}"
            // Joined as "<start> 至 <end>｜<audience>", with "--" for each missing part.
            projectPeriod.text = listOf(range(data.startDate, data.endDate), value(data.targetAudience)).joinToString("｜")
            projectType.text = value(data.currentStageName, "阶段待更新")
            projectAudience.text = "培训对象：${value(data.targetAudience)}"
            projectTarget.text = "项目目标：${value(data.projectTarget)}"
            projectProgress.setProgress(progress)
            // The completed count is clamped into 0..required: 7 of 5 shows "5/5", and a null
            // count of 3 shows "0/3". A null or zero requirement shows "--".
            progressText.text = if ((data.requiredTaskCount ?: 0) > 0) {
                "${(data.completedTaskCount ?: 0).coerceIn(0, data.requiredTaskCount ?: 0)}/${data.requiredTaskCount}"
            } else {
                "--"
            }
            stageEmpty.visibility = if (data.stages.isNullOrEmpty()) View.VISIBLE else View.GONE
            todoEmpty.visibility = if (data.currentTodoCards.isNullOrEmpty()) View.VISIBLE else View.GONE
            detailProgressLayout.showContent()
        }
        // Runs after the screen is filled, so a launched action starts from freshly rendered data.
        consumePendingAction(data)
    }

    /**
     * The schedule, notice and course callbacks of the shared contract do nothing on this screen.
     */
    override fun showSchedule(data: TrainingOfflineSchedule, requestGeneration: Long) = Unit

    override fun showScheduleViewed(data: TrainingScheduleConfirmResult, attemptToken: Long) = Unit

    override fun showNoticeDetail(data: TrainingNoticeDetail) = Unit

    override fun showNoticeConfirmed(data: TrainingNoticeConfirmResult) = Unit

    override fun showCourses(data: TrainingCoursePage, refresh: Boolean) = Unit

    override fun showLoading(msg: String?) = mBinding.detailProgressLayout.showLoading()

    override fun hideLoading() = mBinding.detailProgressLayout.showContent()

    override fun showTrainingError(requestType: TrainingDetailContract.RequestType, message: String, code: Int?, refresh: Boolean, requestToken: Long?) {
        // Invalid-resource and invalid-project codes close the screen for any request type; other
        // errors are handled only for the detail request.
        if (finishIfResourceInvalid(message, code)) return
        if (finishIfProjectInvalid(message, code)) return
        if (requestType != TrainingDetailContract.RequestType.PROJECT_DETAIL) return
        // Passing false tells the refresh layout that the refresh failed.
        mBinding.detailRefreshLayout.finishRefresh(false)
        val errText = errorMessage(message, code)
        // If data is already on screen, it is kept but marked stale so the entry points refuse to
        // act. If there is none, the error layout offers a retry that shows loading and requests
        // again.
        if (detail != null) {
            detailStale = true
            ToastUtil.showCustomToast("刷新失败，当前为旧数据")
        } else showBadNetByProgressLayout(
                mBinding.detailProgressLayout, R.mipmap.img_bad_net, errText
        ) {
            showLoading()
            requestDetail()
        }
    }

    private fun requestDetail() {
        presenter?.loadProjectDetail(projectId)
    }

    private fun consumePendingAction(data: TrainingProjectDetail) {
        if (pendingActionConsumed) return
        // A missing or blank action code means there is nothing to consume, and the flag stays
        // unset.
        val actionCode = pendingActionCode?.takeIf { it.isNotBlank() } ?: return
        val todoId = pendingTodoId?.takeIf { it.isNotBlank() }
        pendingActionConsumed = true
        if (actionCode == "FILL_SATISFACTION_QUESTIONNAIRE") {
            openQuestionnaire()
            return
        }

        val targetTodo = data.currentTodoCards.orEmpty().firstOrNull { todo ->
            todo.actionCode == actionCode && (todoId == null || todo.todoId == todoId)
        }
        if (targetTodo == null) {
            // Project-level actions still open without a card, using null params and enabled true;
            // any other action needs its card.
            if (isProjectLevelAction(actionCode)) {
                TrainingProjectRouter.openTodoAction(this, projectId, todoId, actionCode, null, true)
            } else {
                ToastUtil.showCustomToast("当前待办暂不可用，请刷新后重试")
            }
            return
        }
        openTodoAction(targetTodo)
    }

    private fun isProjectLevelAction(actionCode: String): Boolean {
        return actionCode == "VIEW_TRAINING_SCHEDULE" ||
                actionCode == "OPEN_PROJECT_COURSE_LIST" ||
                actionCode == "CONFIRM_NOTICE" ||
                actionCode == "FILL_SATISFACTION_QUESTIONNAIRE"
    }

    /**
     * A card may carry its own project id; otherwise the screen's id is used.
     */
    internal fun openTodoAction(todo: TrainingTodoCard) {
        if (!ensureFreshDetail()) return
        TrainingProjectRouter.openTodoAction(
                this,
                todo.projectId ?: projectId,
                todo.todoId,
                todo.actionCode,
                todo.actionParams,
                todo.actionEnabled
        )
    }

    private fun openSummaryAction(
            actionCode: String?,
            fallbackTodoId: String? = null,
            fallbackEnabled: Boolean = !actionCode.isNullOrBlank()
    ) {
        if (!ensureFreshDetail()) return
        val targetTodo = detail?.currentTodoCards.orEmpty().firstOrNull { todo -> todo.actionCode == actionCode }
        TrainingProjectRouter.openTodoAction(
                this,
                projectId,
                targetTodo?.todoId ?: fallbackTodoId,
                targetTodo?.actionCode ?: actionCode,
                targetTodo?.actionParams,
                targetTodo?.actionEnabled ?: fallbackEnabled
        )
    }

    internal fun openStage(stage: TrainingStage) {
        // Checked here so that a stale detail shows a single toast and no branch runs; stage codes
        // not listed do nothing.
        if (!ensureFreshDetail()) return
        when (stage.stageCode) {
            "PARTICIPATION_CONFIRMATION" -> openSummaryAction("CONFIRM_NOTICE")
            "COMPLETION_RESULT" -> openMaterials()
            "ASSESSMENT_AND_FEEDBACK" -> openQuestionnaire()
            "LEARNING_AND_TRAINING" -> openCourses()
        }
    }

    private fun openQuestionnaire() {
        if (!ensureFreshDetail()) return
        val targetTodo = detail?.currentTodoCards.orEmpty().firstOrNull { todo -> todo.actionCode == "FILL_SATISFACTION_QUESTIONNAIRE" }
        TrainingQuestionnaireSheetActivity.start(this, projectId, targetTodo?.todoId)
    }

    private fun openCourses() {
        if (ensureFreshDetail()) TrainingCourseListActivity.start(this, projectId)
    }

    private fun openResult() {
        if (ensureFreshDetail()) TrainingProjectRouter.openResult(this, projectId)
    }

    private fun openMaterials() {
        if (ensureFreshDetail()) TrainingProjectRouter.openMaterials(this, projectId)
    }

    private fun applyProjectStatusStyle(status: String?) {
        // COMPLETED is green, PENDING_CONFIRMATION and PENDING are amber, and anything else,
        // including null, is blue.
        val (background, color) = when (status) {
            "COMPLETED" -> R.drawable.bg_training_tag_green to R.color.training_green
            "PENDING_CONFIRMATION", "PENDING" -> R.drawable.bg_training_tag_amber to R.color.training_amber
            else -> R.drawable.bg_training_tag_blue to R.color.training_primary
        }
        mBinding.projectStatus.setBackgroundResource(background)
        mBinding.projectStatus.setTextColor(ContextCompat.getColor(this, color))
    }

    private fun showInvalidProject() = showBadNetByProgressLayout(
            mBinding.detailProgressLayout, R.mipmap.img_bad_net, "项目数据异常"
    ) { finish() }

    /**
     * Null or blank input gives the default, which is "--" unless another is passed.
     */
    private fun value(value: String?, default: String = "--"): String = value?.takeIf { it.isNotBlank() } ?: default

    private fun firstNonBlank(vararg values: String?): String? = values.firstOrNull { !it.isNullOrBlank() }

    private fun range(start: String?, end: String?): String = "${value(start)} 至 ${value(end)}"

    /**
     * Appends the code in full-width brackets, so code 500 gives "<message>（500）".
     */
    private fun errorMessage(message: String, code: Int?): String = if (code != null) "$message（$code）" else message

    private fun finishIfProjectInvalid(msg: String?, code: Int?): Boolean {
        // Codes 13001 and 13007 close the screen, showing the server message or a fixed fallback
        // when it is blank.
        if (code != 13001 && code != 13007) return false
        ToastUtil.showCustomToast(msg?.takeIf { it.isNotBlank() } ?: "培训项目已失效")
        finish()
        return true
    }

    private fun finishIfResourceInvalid(msg: String?, code: Int?): Boolean {
        if (code != RESOURCE_INVALID_CODE) return false
        // Marked stale before finishing, so the entry points refuse to act while the activity
        // closes.
        detailStale = true
        ToastUtil.showCustomToast(msg?.takeIf { it.isNotBlank() } ?: "培训资源已失效")
        finish()
        return true
    }

    /** 详情为旧数据时阻止继续操作待办/阶段入口，需先刷新。*/
    private fun ensureFreshDetail(): Boolean {
        if (!detailStale) return true
        ToastUtil.showCustomToast("当前为旧数据，请刷新后再操作")
        return false
    }

    companion object {
        private const val EXTRA_PROJECT_ID = "projectId"
        private const val EXTRA_PENDING_TODO_ID = "pendingTodoId"
        private const val EXTRA_PENDING_ACTION_CODE = "pendingActionCode"
        private const val RESOURCE_INVALID_CODE = 13008

        /**
         * Both pending extras are optional; a null or blank action code makes consumePendingAction
         * do nothing.
         */
        fun start(context: Context, projectId: String, pendingTodoId: String? = null, pendingActionCode: String? = null) {
            context.startActivity(
                Intent(context, TrainingProjectDetailActivity::class.java)
                    .putExtra(EXTRA_PROJECT_ID, projectId)
                    .putExtra(EXTRA_PENDING_TODO_ID, pendingTodoId)
                    .putExtra(EXTRA_PENDING_ACTION_CODE, pendingActionCode)
            )
        }
    }
}
