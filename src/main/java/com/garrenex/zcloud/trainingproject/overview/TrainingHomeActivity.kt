package com.garrenex.zcloud.trainingproject.overview

import android.content.Context
import android.content.Intent
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.base.mvp.MvpBindingActivity
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.databinding.ActivityTrainingHomeBinding
import com.garrenex.zcloud.trainingproject.data.TrainingHome
import com.garrenex.zcloud.trainingproject.data.TrainingPage
import com.garrenex.zcloud.trainingproject.data.TrainingProjectCard
import com.garrenex.zcloud.trainingproject.data.TrainingTodoCard
import com.garrenex.zcloud.trainingproject.data.TrainingTodoPage
import com.garrenex.zcloud.trainingproject.domain.TrainingProjectPolicy
import com.garrenex.zcloud.trainingproject.router.TrainingProjectRouter

class TrainingHomeActivity : MvpBindingActivity<TrainingOverviewPresenter, ActivityTrainingHomeBinding>(),
    TrainingOverviewContract.View {
    // 首次进入由 loadData 拉取；之后每次回到页面都重新刷新首页。
    private var hasResumedOnce = false
    /**
     * Set by the first successful showHome and never cleared. showTrainingError uses it to choose
     * between a toast over the existing content and the full-screen error layout.
     */
    private var hasHomeContent = false
    /**
     * True after a failed reload while content is shown, and cleared by the next showHome.
     * openTodoAction checks it before routing.
     */
    private var homeStale = false
    private val recentTodoAdapter by lazy {
        TrainingTodoAdapter(showProjectName = true, onTodoAction = ::openTodoAction)
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, TrainingHomeActivity::class.java))
        }
    }

    override fun createPresenter(): TrainingOverviewPresenter = TrainingOverviewPresenter()

    override fun createViewBinding(): ActivityTrainingHomeBinding =
        ActivityTrainingHomeBinding.inflate(layoutInflater)

    override fun initView() {
        viewScope {
            titleBar.setTitleName("我的培训")
            recentTodoList.layoutManager = LinearLayoutManager(this@TrainingHomeActivity)
            recentTodoList.adapter = recentTodoAdapter
            recentTodoList.isNestedScrollingEnabled = false
            // Pull-to-refresh calls loadHome without showLoading, so the current numbers stay
            // visible. showHome or showTrainingError stops the refresh indicator.
            homeRefreshLayout.setOnRefreshListener { presenter?.loadHome() }
            projectCount.setOnClickListener {
                openProjects("ALL")
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            inProgressProjectCount.setOnClickListener {
                openProjects("IN_PROGRESS")
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            pendingConfirmCount.setOnClickListener {
                openProjects("PENDING_CONFIRMATION")
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            todoCount.setOnClickListener {
                openTodos("PENDING")
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            dueSoonCount.setOnClickListener {
                openTodos("DUE_SOON")
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            overdueCount.setOnClickListener {
                openTodos("OVERDUE")
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            allProjectsButton.setOnClickListener {
                openProjects("ALL")
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            allTodosButton.setOnClickListener {
                openTodos("PENDING")
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }

    override fun loadData() {
        // The progress layout stays in its loading state until showHome calls hideLoading or the
        // error layout replaces it.
        showLoading()
        presenter?.loadHome()
    }

    override fun onResume() {
        super.onResume()
        if (!hasResumedOnce) {
            hasResumedOnce = true
            return
        }
        // Later resumes reload without showLoading, so the old content stays on screen until
        // showHome or showTrainingError arrives.
        presenter?.loadHome()
    }

    // 首页展示各项统计与最近待办预览。
    override fun showHome(data: TrainingHome) {
        hasHomeContent = true
        homeStale = false
        viewScope {
            homeRefreshLayout.finishRefresh()
            projectCountValue.text = data.projectCount.countText()
            inProgressProjectCountValue.text = data.inProgressProjectCount.countText()
            pendingConfirmCountValue.text = data.pendingConfirmCount.countText()
            todoCountValue.text = data.todoCount.countText()
            dueSoonCountValue.text = data.dueSoonCount.countText()
            overdueCountValue.text = data.overdueCount.countText()
            // Visibility is decided from the policy's result rather than the raw data.recentTodos,
            // so exactly one of the list and the empty hint is shown.
            val previewTodos = TrainingProjectPolicy.recentTodos(data.recentTodos)
            recentTodoAdapter.submitItems(previewTodos)
            recentTodoList.isVisible = previewTodos.isNotEmpty()
            recentTodoEmpty.isVisible = previewTodos.isEmpty()
        }
        // Switching to content also clears a bad-network layout left by an earlier failed first
        // load.
        hideLoading()
    }

    // 数据过期时禁止操作；否则经统一路由打开待办。
    internal fun openTodoAction(todo: TrainingTodoCard) {
        if (homeStale) {
            ToastUtil.showCustomToast("当前为旧数据，请刷新后再操作")
            return
        }
        // The card's action fields, actionEnabled included, go to the router unchanged. The stale
        // flag is the only check made here.
        TrainingProjectRouter.openTodoAction(
            this,
            todo.projectId,
            todo.todoId,
            todo.actionCode,
            todo.actionParams,
            todo.actionEnabled,
        )
    }

    // 统计数缺失时当 0 展示，避免界面出现空文本。
    private fun Long?.countText() = (this ?: 0L).toString()

    // 有错误码时附在消息后面。
    private fun errorMessage(message: String, code: Int?): String =
        if (code != null) "$message（$code）" else message

    override fun showProjects(data: TrainingPage<TrainingProjectCard>, refresh: Boolean) = Unit

    // 首页忽略列表回调。

    override fun showTodos(data: TrainingTodoPage, refresh: Boolean) = Unit

    override fun showTrainingError(message: String, code: Int?) {
        // Passing false ends the pull-to-refresh as a failed refresh.
        mBinding.homeRefreshLayout.finishRefresh(false)
        // For example, message "超时" with code 504 becomes "超时（504）" with full-width parentheses,
        // and a null code leaves the message as it is.
        val displayMessage = errorMessage(message, code)
        // 这两个错误码提示后直接关闭页面，不显示重试状态。
        if (code == 13001 || code == 13007) {
            ToastUtil.showCustomToast(displayMessage)
            finish()
            return
        }
        // Content is already shown, so it is kept but marked stale, and only a toast reports the
        // error.
        if (hasHomeContent) {
            homeStale = true
            ToastUtil.showCustomToast(displayMessage)
            return
        }
        // Nothing has loaded yet, so a full-screen error is shown. Its retry follows the same path
        // as loadData: loading state, then loadHome.
        showBadNetByProgressLayout(mBinding.trainingProgressLayout, R.mipmap.img_bad_net, displayMessage) {
            showLoading()
            presenter?.loadHome()
        }
    }

    /**
     * The msg argument is ignored, and only the progress layout's loading state is shown.
     */
    override fun showLoading(msg: String?) {
        mBinding.trainingProgressLayout.showLoading()
    }

    override fun hideLoading() {
        mBinding.trainingProgressLayout.showContent()
    }

    // 跳转项目列表页。
    private fun openProjects(filter: String) {
        TrainingProjectListActivity.start(this, filter)
    }

    // 跳转待办列表页。
    private fun openTodos(filter: String) {
        TrainingTodoListActivity.start(this, filter)
    }
}
