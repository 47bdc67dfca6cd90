/*
 * Pages through the user's training projects under one of four status filters and an optional
 * keyword. Every request goes through requestProjects with the current filter, keyword and
 * requestedPage. refreshProjects restarts from page 1, and loadMoreProjects asks for currentPage +
 * 1. The presenter answers through showProjects or showTrainingError, which clear requestInFlight
 * and settle the page counters and the refresh layout's load-more state. Filter changes, searches,
 * retries and every return to the screen all lead into refreshProjects.
 */
package com.garrenex.zcloud.trainingproject.overview

import android.content.Context
import android.content.Intent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrenex.core.base.mvp.MvpBindingActivity
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.databinding.ActivityTrainingProjectListBinding
import com.garrenex.zcloud.trainingproject.data.TrainingHome
import com.garrenex.zcloud.trainingproject.data.TrainingPage
import com.garrenex.zcloud.trainingproject.data.TrainingProjectCard
import com.garrenex.zcloud.trainingproject.data.TrainingTodoPage
import com.garrenex.zcloud.trainingproject.router.TrainingProjectRouter

/**
 * Full-screen list of the user's training projects, filterable by status and searchable by
 * keyword.
 */
class TrainingProjectListActivity :
    MvpBindingActivity<TrainingOverviewPresenter, ActivityTrainingProjectListBinding>(),
    TrainingOverviewContract.View {

    /**
     * Created on first use in initView; tapping a row opens that project's detail by projectId.
     */
    private val adapter by lazy {
        TrainingProjectAdapter { project -> TrainingProjectRouter.openProjectDetail(this, project.projectId) }
    }

    /**
     * Always one of PROJECT_FILTERS, because initView normalises the intent value and selectFilter
     * only receives known names.
     */
    private var currentFilter = "ALL"
    /**
     * Null means no keyword; search never stores a blank string.
     */
    private var keyword: String? = null
    /**
     * The last page a response confirmed; load-more builds on it.
     */
    private var currentPage = FIRST_PAGE
    /**
     * The page of the current or last request, which may run one ahead of currentPage while a
     * load-more is pending.
     */
    private var requestedPage = FIRST_PAGE
    /**
     * Set before each request and cleared by either response path; load-more refuses to start
     * while it is true.
     */
    private var requestInFlight = false
    /**
     * Tells showTrainingError which gesture to finish: pull-to-refresh or load-more.
     */
    private var latestRequestRefresh = true
    private var hasResumedOnce = false

    override fun createPresenter(): TrainingOverviewPresenter = TrainingOverviewPresenter()

    override fun createViewBinding(): ActivityTrainingProjectListBinding {
        return ActivityTrainingProjectListBinding.inflate(layoutInflater)
    }

    override fun initView() {
        currentFilter = normalizeFilter(intent.getStringExtra(EXTRA_FILTER))
        viewScope {
            titleBar.setTitleName("培训项目")
            projectList.setLayoutManager(LinearLayoutManager(this@TrainingProjectListActivity))
            projectList.setAdapter(adapter)
            projectRefreshLayout.setEnableRefresh(true)
            projectRefreshLayout.setEnableLoadMore(true)
            projectRefreshLayout.setOnRefreshListener { refreshProjects() }
            projectRefreshLayout.setOnLoadMoreListener { loadMoreProjects() }
            filterAll.setOnClickListener { selectFilter("ALL") }
            filterInProgress.setOnClickListener { selectFilter("IN_PROGRESS") }
            filterPendingConfirmation.setOnClickListener { selectFilter("PENDING_CONFIRMATION") }
            filterCompleted.setOnClickListener { selectFilter("COMPLETED") }
            searchButton.setOnClickListener { search() }
            keywordInput.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search()
                    true
                } else {
                    false
                }
            }
        }
        updateFilterViews()
    }

    /**
     * The first fetch shows the full-page loader; refreshes triggered by onResume do not.
     */
    override fun loadData() {
        showLoading()
        refreshProjects()
    }

    // 首次进入由 loadData 拉取；之后每次回到页面都刷新，项目状态可能已在详情页变化。
    override fun onResume() {
        super.onResume()
        if (!hasResumedOnce) {
            hasResumedOnce = true
            return
        }
        refreshProjects()
    }

    override fun showHome(data: TrainingHome) = Unit

    override fun showProjects(data: TrainingPage<TrainingProjectCard>, refresh: Boolean) {
        // A missing record list counts as an empty page.
        val records = data.records.orEmpty()
        adapter.submitItems(records, refresh)
        // When the response omits pageNum, the requested page is assumed.
        val responsePage = data.pageNum ?: requestedPage
        // After a success both counters agree, so the next load-more asks for responsePage + 1.
        currentPage = responsePage
        requestedPage = responsePage
        requestInFlight = false

        viewScope {
            if (refresh) {
                projectRefreshLayout.finishRefresh()
            } else {
                projectRefreshLayout.finishLoadMore()
            }
            // adapter.itemCount covers every loaded row, so the empty state appears only when
            // nothing at all is shown, for example after a refresh that returns no records.
            if (adapter.itemCount == 0) {
                // Load-more is switched off on an empty list so the footer cannot ask for page 2.
                projectRefreshLayout.setEnableLoadMore(false)
                showEmptyStatus(projectProgressLayout, R.mipmap.icon_empty_bee, "暂无培训项目")
                return@viewScope
            }
            projectProgressLayout.showContent()
            // Without a total, a full page suggests more may follow.
            val hasMoreData = records.isNotEmpty() && when {
                data.total != null -> adapter.itemCount < data.total!!
                else -> records.size >= TrainingOverviewPresenter.PAGE_SIZE
            }
            projectRefreshLayout.setNoMoreData(!hasMoreData)
            projectRefreshLayout.setEnableLoadMore(hasMoreData)
        }
    }

    override fun showTodos(data: TrainingTodoPage, refresh: Boolean) = Unit

    override fun showTrainingError(message: String, code: Int?) {
        // The requested page rolls back so the next load-more asks for the failed page again.
        requestedPage = currentPage
        requestInFlight = false
        // When a code is present, it is appended to the message shown to the user.
        val displayMessage = errorMessage(message, code)
        // Codes 13001 and 13007 reset the whole list to page 1 and show the error page even when
        // rows were already loaded.
        if (code == 13001 || code == 13007) {
            adapter.submitItems(emptyList(), refresh = true)
            currentPage = FIRST_PAGE
            requestedPage = FIRST_PAGE
            viewScope(TrainingListErrorRefreshReset)
            ToastUtil.showCustomToast(displayMessage)
            showBadNetByProgressLayout(mBinding.projectProgressLayout, R.mipmap.img_bad_net, displayMessage) {
                showLoading()
                refreshProjects()
            }
            return
        }
        viewScope {
            if (latestRequestRefresh) projectRefreshLayout.finishRefresh(false) else projectRefreshLayout.finishLoadMore(false)
        }
        // Rows already shown stay; only an empty list turns into the error page.
        if (adapter.itemCount > 0) {
            // A toast is enough while rows are visible; the failed page can be requested again
            // through load-more.
            ToastUtil.showCustomToast(displayMessage)
            return
        }
        showBadNetByProgressLayout(mBinding.projectProgressLayout, R.mipmap.img_bad_net, displayMessage) {
            showLoading()
            refreshProjects()
        }
    }

    override fun showLoading(msg: String?) {
        mBinding.projectProgressLayout.showLoading()
    }

    override fun hideLoading() {
        mBinding.projectProgressLayout.showContent()
    }

    private fun selectFilter(filter: String) {
        // Tapping the tab that is already active does nothing, so it never triggers a reload.
        if (currentFilter == filter) return
        currentFilter = filter
        updateFilterViews()
        // Items of the old filter are cleared so they do not show under the new tab while loading.
        adapter.submitItems(emptyList(), refresh = true)
        showLoading()
        refreshProjects()
    }

    private fun search() {
        // A blank or whitespace-only input clears the keyword: for example, "  " becomes null and
        // the next request carries no keyword.
        keyword = mBinding.keywordInput.text?.toString()?.trim()?.takeIf { it.isNotEmpty() }
        showLoading()
        refreshProjects()
    }

    /**
     * Resets page tracking to page 1 and clears any no-more-data state before asking for the first
     * page.
     */
    private fun refreshProjects() {
        requestedPage = FIRST_PAGE
        requestInFlight = true
        latestRequestRefresh = true
        // Any load-more still in progress is finished first, so only the refresh gesture stays
        // active.
        mBinding.projectRefreshLayout.finishLoadMore()
        mBinding.projectRefreshLayout.setNoMoreData(false)
        // Load-more stays off until showProjects decides from the response whether more pages exist.
        mBinding.projectRefreshLayout.setEnableLoadMore(false)
        requestProjects(refresh = true)
    }

    private fun loadMoreProjects() {
        // A second page request is refused while any request runs, so pages cannot interleave.
        if (requestInFlight) {
            // The refused gesture is finished at once, so its footer does not wait for a response
            // that was never requested.
            mBinding.projectRefreshLayout.finishLoadMore(false)
            return
        }
        requestInFlight = true
        latestRequestRefresh = false
        // For example, with page 2 shown this asks for page 3, and currentPage becomes 3 only once
        // showProjects runs.
        requestedPage = currentPage + 1
        requestProjects(refresh = false)
    }

    private fun requestProjects(refresh: Boolean) {
        // The filter and keyword are read at call time, so a request reflects the latest tab and
        // search.
        presenter?.loadProjects(
            filter = currentFilter,
            keyword = keyword,
            pageNum = requestedPage,
            refresh = refresh
        )
    }

    private fun updateFilterViews() {
        // The pairs must match the click listeners in initView. Exactly one tab is highlighted,
        // because each filter is compared with currentFilter.
        listOf(
            mBinding.filterAll to "ALL",
            mBinding.filterInProgress to "IN_PROGRESS",
            mBinding.filterPendingConfirmation to "PENDING_CONFIRMATION",
            mBinding.filterCompleted to "COMPLETED"
        ).forEach { (view, filter) ->
            updateFilterView(view, filter == currentFilter)
        }
    }

    private fun updateFilterView(view: TextView, selected: Boolean) {
        view.setBackgroundResource(
            if (selected) R.drawable.bg_training_segment_selected else android.R.color.transparent
        )
        view.elevation = if (selected) 2f else 0f
        view.setTextColor(
            ContextCompat.getColor(
                this,
                if (selected) R.color.training_primary else R.color.training_text_secondary
            )
        )
    }

    private fun normalizeFilter(value: String?): String {
        // For example, null or "DONE" becomes "ALL", while "COMPLETED" is kept.
        return value?.takeIf { it in PROJECT_FILTERS } ?: "ALL"
    }

    private fun errorMessage(message: String, code: Int?): String {
        // For example, message "timeout" with code 500 becomes "timeout（500）"; a null code leaves
        // the message unchanged.
        return code?.let { "$message（$it）" } ?: message
    }

    companion object {
        private const val FIRST_PAGE = 1
        /**
         * The intent extra key shared by start and initView.
         */
        private const val EXTRA_FILTER = "filter"
        private val PROJECT_FILTERS = setOf("ALL", "IN_PROGRESS", "PENDING_CONFIRMATION", "COMPLETED")

        /**
         * The filter is checked in initView; unknown values open the ALL tab.
         */
        fun start(context: Context, filter: String) {
            context.startActivity(
                Intent(context, TrainingProjectListActivity::class.java)
                    .putExtra(EXTRA_FILTER, filter)
            )
        }
    }
}
