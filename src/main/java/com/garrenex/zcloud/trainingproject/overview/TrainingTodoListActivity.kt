package com.garrenex.zcloud.trainingproject.overview

import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrenex.core.base.mvp.MvpBindingActivity
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.databinding.ActivityTrainingTodoListBinding
import com.garrenex.zcloud.trainingproject.data.TrainingHome
import com.garrenex.zcloud.trainingproject.data.TrainingPage
import com.garrenex.zcloud.trainingproject.data.TrainingProjectCard
import com.garrenex.zcloud.trainingproject.data.TrainingTodoCard
import com.garrenex.zcloud.trainingproject.data.TrainingTodoPage
import com.garrenex.zcloud.trainingproject.router.TrainingProjectRouter

/**
 * Full-screen list of training todos, filterable by status.
 */
class TrainingTodoListActivity :
    MvpBindingActivity<TrainingOverviewPresenter, ActivityTrainingTodoListBinding>(),
    TrainingOverviewContract.View {

    private val adapter by lazy {
        TrainingTodoProjectAdapter { todo -> openTodoAction(todo) }
    }

    private var currentFilter = "PENDING"
    /**
     * The last page actually shown; load-more asks for the page after this one.
     */
    private var currentPage = FIRST_PAGE
    /**
     * The page of the pending request; showTrainingError rolls it back to currentPage.
     */
    private var requestedPage = FIRST_PAGE
    /**
     * Set when a request starts and cleared by either reply; it blocks load-more but not a
     * refresh.
     */
    private var requestInFlight = false
    private var latestRequestRefresh = true
    /**
     * Taken before refreshTodos turns load-more off, so a failed request can restore the earlier
     * state.
     */
    private var loadMoreEnabledBeforeLatestRequest = true
    /**
     * Limits the automatic refresh on code 13005 to once, until a page loads, a filter changes or
     * the user refreshes.
     */
    private var statusChangedRefreshUsed = false
    private var todoStale = false
    /**
     * The first resume follows loadData's own request, so it is skipped.
     */
    private var hasResumedOnce = false

    override fun createPresenter(): TrainingOverviewPresenter = TrainingOverviewPresenter()

    override fun createViewBinding(): ActivityTrainingTodoListBinding {
        return ActivityTrainingTodoListBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // A missing or unknown extra falls back to PENDING.
        currentFilter = normalizeFilter(intent.getStringExtra(EXTRA_FILTER))
        viewScope {
            titleBar.setTitleName("培训待办")
            todoProjectList.setLayoutManager(LinearLayoutManager(this@TrainingTodoListActivity))
            todoProjectList.setAdapter(adapter)
            todoRefreshLayout.setEnableRefresh(true)
            todoRefreshLayout.setEnableLoadMore(true)
            todoRefreshLayout.setOnRefreshListener { manualRefreshTodos() }
            todoRefreshLayout.setOnLoadMoreListener { loadMoreTodos() }
            filterPending.setOnClickListener { selectFilter("PENDING") }
            filterDueSoon.setOnClickListener { selectFilter("DUE_SOON") }
            filterOverdue.setOnClickListener { selectFilter("OVERDUE") }
        }
        updateFilterViews()
    }

    override fun loadData() {
        showLoading()
        refreshTodos()
    }

    override fun onResume() {
        super.onResume()
        if (!hasResumedOnce) {
            hasResumedOnce = true
            return
        }
        // Each later resume reloads page one without clearing the items on screen.
        refreshTodos()
    }

    override fun showHome(data: TrainingHome) = Unit

    override fun showProjects(data: TrainingPage<TrainingProjectCard>, refresh: Boolean) = Unit

    override fun showTodos(data: TrainingTodoPage, refresh: Boolean) {
        statusChangedRefreshUsed = false
        todoStale = false
        // A null record list counts as an empty page.
        val records = data.records.orEmpty()
        adapter.submitItems(records, refresh)
        // If the reply has no pageNum, the requested page is assumed to be the one returned.
        val responsePage = data.pageNum ?: requestedPage
        currentPage = responsePage
        requestedPage = responsePage
        requestInFlight = false

        viewScope {
            if (refresh) {
                todoRefreshLayout.finishRefresh()
            } else {
                todoRefreshLayout.finishLoadMore()
            }
            // This uses the adapter's total count, so the empty state shows only when nothing at
            // all is displayed.
            if (adapter.itemCount == 0) {
                todoRefreshLayout.setEnableLoadMore(false)
                todoProgressLayout.showContent()
                todoProjectList.isVisible = false
                todoEmptyState.isVisible = true
                return@viewScope
            }

            todoProgressLayout.showContent()
            todoProjectList.isVisible = true
            todoEmptyState.isVisible = false
            // Without a total, a full page of groups suggests more may follow
            val hasMoreData = records.isNotEmpty() && when {
                // With a total of 25, a third page of 5 brings itemCount to 25, so load-more
                // stops. With no total, 10 records keep it on and 7 turn it off.
                data.total != null -> adapter.itemCount < data.total!!
                else -> records.size >= 10
            }
            todoRefreshLayout.setNoMoreData(!hasMoreData)
            todoRefreshLayout.setEnableLoadMore(hasMoreData)
        }
    }

    override fun showTrainingError(message: String, code: Int?) {
        // Rolling back means the next load-more asks for the same failed page again.
        requestedPage = currentPage
        requestInFlight = false
        viewScope {
            // This closes whichever indicator the latest request started.
            if (latestRequestRefresh) todoRefreshLayout.finishRefresh(false) else todoRefreshLayout.finishLoadMore(false)
            todoRefreshLayout.setNoMoreData(!loadMoreEnabledBeforeLatestRequest)
            todoRefreshLayout.setEnableLoadMore(loadMoreEnabledBeforeLatestRequest)
        }
        val displayMessage = errorMessage(message, code)
        // For these two codes, the list is wiped, paging is reset and a full-screen error with a
        // retry is shown, whatever the request was.
        if (code == 13001 || code == 13007) {
            adapter.submitItems(emptyList(), refresh = true)
            todoStale = false
            statusChangedRefreshUsed = false
            currentPage = FIRST_PAGE
            requestedPage = FIRST_PAGE
            viewScope {
                todoRefreshLayout.finishRefresh(false)
                todoRefreshLayout.finishLoadMore(false)
                todoRefreshLayout.setNoMoreData(false)
                todoRefreshLayout.setEnableLoadMore(false)
            }
            ToastUtil.showCustomToast(displayMessage)
            showBadNetByProgressLayout(
                mBinding.todoProgressLayout,
                R.mipmap.img_bad_net,
                displayMessage
            ) {
                showLoading()
                manualRefreshTodos()
            }
            return
        }
        // The old items stay visible but block actions until a page loads.
        if (adapter.itemCount > 0) {
            todoStale = true
        }
        // On 13005 the first time, a toast is shown and one refresh is sent. If it happens again
        // before a success, handling falls through to the normal error path below.
        if (code == 13005) {
            ToastUtil.showCustomToast("待办状态已变化，正在刷新")
            if (!statusChangedRefreshUsed) {
                statusChangedRefreshUsed = true
                refreshTodos()
                return
            }
        }
        // If items are still on screen, only a toast is shown; otherwise a full-screen error with
        // a retry replaces the list.
        if (adapter.itemCount > 0) {
            ToastUtil.showCustomToast(displayMessage)
            return
        }
        showBadNetByProgressLayout(
            mBinding.todoProgressLayout,
            R.mipmap.img_bad_net,
            displayMessage
        ) {
            showLoading()
            manualRefreshTodos()
        }
    }

    override fun showLoading(msg: String?) {
        mBinding.todoProgressLayout.showLoading()
    }

    override fun hideLoading() {
        mBinding.todoProgressLayout.showContent()
    }

    private fun selectFilter(filter: String) {
        // Tapping the filter that is already active does nothing.
        if (currentFilter == filter) return
        statusChangedRefreshUsed = false
        currentFilter = filter
        updateFilterViews()
        // The list is cleared so that items from the old filter never show under the new one.
        refreshTodos(clearExisting = true)
    }

    private fun manualRefreshTodos() {
        statusChangedRefreshUsed = false
        refreshTodos()
    }

    private fun refreshTodos(clearExisting: Boolean = false) {
        // While a request is pending, load-more is already off, so taking a new snapshot would
        // lose the real earlier state.
        if (!requestInFlight) {
            loadMoreEnabledBeforeLatestRequest = mBinding.todoRefreshLayout.isEnableLoadMore
        }
        requestedPage = FIRST_PAGE
        requestInFlight = true
        latestRequestRefresh = true
        // A refresh replaces any load-more in progress. Load-more stays off until showTodos
        // decides whether more data exists.
        mBinding.todoRefreshLayout.finishLoadMore()
        if (clearExisting) {
            adapter.submitItems(emptyList(), refresh = true)
            showLoading()
        }
        mBinding.todoRefreshLayout.setNoMoreData(false)
        mBinding.todoRefreshLayout.setEnableLoadMore(false)
        requestTodos(refresh = true)
    }

    private fun loadMoreTodos() {
        // The layout is told that the load failed, so its spinner stops instead of hanging.
        if (requestInFlight) {
            mBinding.todoRefreshLayout.finishLoadMore(false)
            return
        }
        loadMoreEnabledBeforeLatestRequest = mBinding.todoRefreshLayout.isEnableLoadMore
        requestInFlight = true
        latestRequestRefresh = false
        // For example, a currentPage of 2 requests page 3.
        requestedPage = currentPage + 1
        requestTodos(refresh = false)
    }

    private fun requestTodos(refresh: Boolean) {
        presenter?.loadTodos(
            filter = currentFilter,
            pageNum = requestedPage,
            refresh = refresh
        )
    }

    /**
     * Each filter tab is paired with its filter value, and only the tab matching currentFilter is
     * highlighted.
     */
    private fun updateFilterViews() {
        listOf(
            mBinding.filterPending to "PENDING",
            mBinding.filterDueSoon to "DUE_SOON",
            mBinding.filterOverdue to "OVERDUE"
        ).forEach { (view, filter) ->
            updateFilterView(view, filter == currentFilter)
        }
    }

    private fun updateFilterView(view: TextView, selected: Boolean) {
        view.setBackgroundResource(
            if (selected) {
                R.drawable.bg_training_segment_selected
            } else {
                android.R.color.transparent
            }
        )
        view.elevation = if (selected) 2f else 0f
        view.setTextColor(
            ContextCompat.getColor(
                this,
                if (selected) R.color.training_primary else R.color.training_text_secondary
            )
        )
    }

    private fun openTodoAction(todo: TrainingTodoCard) {
        // Items kept on screen after a failed reload may be out of date, so no action is opened
        // from them.
        if (todoStale) {
            ToastUtil.showCustomToast("当前为旧数据，请刷新后再操作")
            return
        }
        TrainingProjectRouter.openTodoAction(
            context = this,
            projectId = todo.projectId,
            todoId = todo.todoId,
            actionCode = todo.actionCode,
            params = todo.actionParams,
            enabled = todo.actionEnabled
        )
    }

    private fun normalizeFilter(value: String?): String {
        // This keeps the list limited to the three known filters.
        return value?.takeIf { it in TODO_FILTERS } ?: "PENDING"
    }

    private fun errorMessage(message: String, code: Int?): String {
        // A code is added in full-width brackets, so "x" with code 500 becomes "x（500）". Without a
        // code, the message is left as it is.
        return code?.let { "$message（$it）" } ?: message
    }

    companion object {
        private const val FIRST_PAGE = 1
        private const val EXTRA_FILTER = "filter"
        private val TODO_FILTERS = setOf("PENDING", "DUE_SOON", "OVERDUE")

        /**
         * The filter isn't checked here; initView normalizes it when the screen opens.
         */
        fun start(context: Context, filter: String) {
            context.startActivity(
                Intent(context, TrainingTodoListActivity::class.java)
                    .putExtra(EXTRA_FILTER, filter)
            )
        }
    }
}
