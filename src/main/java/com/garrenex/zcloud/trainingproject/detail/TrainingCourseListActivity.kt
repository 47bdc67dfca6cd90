/*
 * Shows a training project's courses as a paged list inside a bottom sheet, with a summary bar of
 * completed lessons, study minutes and a percent status. Refresh and load-more requests go through
 * the presenter, and replies come back through showCourses or showTrainingError. These update the
 * page counters, an in-flight flag and the refresh layout's load-more state. The load-more state
 * is saved before each request so that a failure can restore it. A resource-invalid error disables
 * course actions until the next successful refresh, a project-invalid error closes the screen, and
 * returning from an opened course triggers a refresh.
 */
package com.garrenex.zcloud.trainingproject.detail

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrenex.core.base.mvp.MvpBindingActivity
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.databinding.ActivityTrainingCourseListBinding
import com.garrenex.zcloud.trainingproject.data.TrainingCourseItem
import com.garrenex.zcloud.trainingproject.data.TrainingCoursePage
import com.garrenex.zcloud.trainingproject.data.TrainingNoticeConfirmResult
import com.garrenex.zcloud.trainingproject.data.TrainingNoticeDetail
import com.garrenex.zcloud.trainingproject.data.TrainingOfflineSchedule
import com.garrenex.zcloud.trainingproject.data.TrainingProjectDetail
import com.garrenex.zcloud.trainingproject.data.TrainingScheduleConfirmResult
import com.garrenex.zcloud.trainingproject.router.TrainingProjectRouter
import com.garrenex.zcloud.trainingproject.ui.TrainingSheetWindow

class TrainingCourseListActivity : MvpBindingActivity<TrainingDetailPresenter, ActivityTrainingCourseListBinding>(),
    TrainingDetailContract.View {

    companion object {
        private const val EXTRA_PROJECT_ID = "projectId"
        private const val FIRST_PAGE = 1
        /**
         * Error code that keeps the loaded list on screen but disables course actions and paging;
         * the two codes below close the screen instead.
         */
        private const val RESOURCE_INVALID_CODE = 13008
        private const val PROJECT_NODE_FORBIDDEN_CODE = 13001
        private const val PROJECT_EXPIRED_CODE = 13007

        fun start(context: Context, projectId: String) {
            context.startActivity(
                Intent(context, TrainingCourseListActivity::class.java)
                    .putExtra(EXTRA_PROJECT_ID, projectId)
            )
        }
    }

    /**
     * Becomes an empty string when the extra is missing, and loadData then finishes the activity.
     */
    private val projectId by lazy { intent.getStringExtra(EXTRA_PROJECT_ID).orEmpty() }

    private val adapter = TrainingCourseAdapter { openCourse(it) }

    /**
     * Last page number confirmed by a reply; load-more asks for this value plus one.
     */
    private var currentPage = FIRST_PAGE
    /**
     * Page of the pending request, set back to currentPage when a request fails.
     */
    private var requestedPage = FIRST_PAGE
    /**
     * Blocks a second load-more while a request is pending; a refresh ignores this flag and may
     * overlap.
     */
    private var requestInFlight = false
    /**
     * Lets the error handlers finish the refresh indicator even when the error callback's own
     * refresh flag is false.
     */
    private var latestRequestRefresh = true
    /**
     * Needed because refreshCourses turns load-more off while it runs; a failed request puts this
     * saved state back.
     */
    private var loadMoreEnabledBeforeLatestRequest = true
    private var courseResourcesInvalid = false
    private var externalActionOpened = false
    /**
     * The first onResume follows loadData, which has already started the initial load, so it must
     * not refresh again.
     */
    private var hasResumedOnce = false
    /**
     * Every item loaded since the last refresh, used to compute the totals in the summary bar.
     */
    private val summaryItems = ArrayList<TrainingCourseItem>()

    override fun createPresenter(): TrainingDetailPresenter = TrainingDetailPresenter()

    override fun createViewBinding(): ActivityTrainingCourseListBinding = ActivityTrainingCourseListBinding.inflate(layoutInflater)

    override fun initView() {
        viewScope {
            TrainingSheetWindow.configure(this@TrainingCourseListActivity, sheetContainer, 0.72f)
            sheetClose.setOnClickListener { finish() }
            courseList.layoutManager = LinearLayoutManager(this@TrainingCourseListActivity)
            courseList.adapter = adapter
            courseRefreshLayout.setEnableRefresh(true)
            courseRefreshLayout.setEnableLoadMore(true)
            courseRefreshLayout.setOnRefreshListener { refreshCourses() }
            courseRefreshLayout.setOnLoadMoreListener { loadMoreCourses() }
        }
    }

    override fun loadData() {
        // A blank id would make every request meaningless, so the screen closes before asking for
        // data.
        if (projectId.isBlank()) {
            ToastUtil.showCustomToast("项目参数异常")
            finish()
            return
        }
        showLoading()
        refreshCourses()
    }

    override fun onResume() {
        super.onResume()
        if (!hasResumedOnce) {
            hasResumedOnce = true
            return
        }
        // Consumes the flag set by openCourse, so progress made in the opened course appears here
        // on return.
        if (externalActionOpened) {
            externalActionOpened = false
            refreshCourses()
        }
    }

    override fun showLoading(msg: String?) {
        mBinding.courseProgressLayout.showLoading()
    }

    override fun hideLoading() {
        mBinding.courseProgressLayout.showContent()
    }

    override fun showProjectDetail(data: TrainingProjectDetail) {
        // 章节页订阅阶段不消费项目详情。
    }

    override fun showNoticeDetail(data: TrainingNoticeDetail) {
        // 章节页订阅阶段不消费通知详情。
    }

    override fun showNoticeConfirmed(data: TrainingNoticeConfirmResult) {
        // 章节页订阅阶段不处理通知提交结果。
    }

    override fun showSchedule(data: TrainingOfflineSchedule, requestGeneration: Long) {
        // 章节页订阅阶段不消费日程。
    }

    override fun showScheduleViewed(data: TrainingScheduleConfirmResult, attemptToken: Long) {
        // 章节页订阅阶段不处理日程确认结果。
    }

    override fun showCourses(data: TrainingCoursePage, refresh: Boolean) {
        val list = data.items.orEmpty()
        // A successful refresh ends the resource-invalid mode and restarts the summary totals from
        // this page.
        if (refresh) {
            courseResourcesInvalid = false
            adapter.setActionsDisabled(false)
            summaryItems.clear()
        }
        summaryItems.addAll(list)
        adapter.submitItems(list, refresh)
        // When the reply has no page number, the requested page is used: after load-more from page
        // 2 with a null pageNum, currentPage becomes 3.
        currentPage = data.pageNum ?: requestedPage
        requestedPage = currentPage
        requestInFlight = false
        viewScope {
            val totalLesson = summaryItems.map { it.totalLessonCount ?: 0 }.sum()
            val completedLesson = summaryItems.map { it.completedLessonCount ?: 0 }.sum()
            val totalMinutes = summaryItems.map { it.learningMinutes ?: 0 }.sum()
            // Integer percent, truncated: 7 of 12 lessons gives 700 / 12 = 58. A total of zero
            // gives 0 rather than dividing by zero.
            val progress = if (totalLesson > 0) completedLesson * 100 / totalLesson else 0
            courseSummaryProgress.setProgress(progress)
            courseSummaryText.text = "已完成 $completedLesson/$totalLesson 课节｜学习时长 $totalMinutes 分钟"
            courseSummaryStatus.text = if (progress >= 100) "已完成" else "进行中"
            courseSummaryStatus.setBackgroundResource(if (progress >= 100) R.drawable.bg_training_tag_green else R.drawable.bg_training_tag_blue)
            courseSummaryStatus.setTextColor(
                ContextCompat.getColor(
                    this@TrainingCourseListActivity,
                    if (progress >= 100) R.color.training_green else R.color.training_primary
                )
            )
            // Finishes only the indicator that matches the request kind.
            if (refresh) {
                courseRefreshLayout.finishRefresh()
            } else {
                courseRefreshLayout.finishLoadMore()
            }
            if (adapter.itemCount == 0) {
                courseRefreshLayout.setEnableLoadMore(false)
                showEmptyStatus(
                    progress = courseProgressLayout,
                    resId = R.mipmap.icon_empty_bee,
                    emptyString = "暂无项目课程"
                )
            } else {
                courseProgressLayout.showContent()
                // With a total, more data exists while the shown count is below it (20 < 35 gives
                // true). Without a total, a page of at least 10 items is taken to mean more may
                // follow, and an empty page ends paging.
                val hasMore = if (list.isNotEmpty()) {
                    val total = data.total
                    if (total != null) {
                        adapter.itemCount < total
                    } else {
                        list.size >= 10
                    }
                } else {
                    false
                }
                courseRefreshLayout.setNoMoreData(!hasMore)
                courseRefreshLayout.setEnableLoadMore(hasMore)
            }
        }
    }

    override fun showTrainingError(
        requestType: TrainingDetailContract.RequestType,
        message: String,
        code: Int?,
        refresh: Boolean,
        requestToken: Long?
    ) {
        // Runs before the request type is checked, so these codes close the screen whichever
        // request failed.
        if (finishIfProjectInvalid(message, code)) return
        when (requestType) {
            TrainingDetailContract.RequestType.COURSE_PAGE -> {
                if (code == RESOURCE_INVALID_CODE) {
                    showCourseResourcesInvalid(message, refresh)
                } else {
                    showCourseError(message, code, refresh)
                }
            }
            else -> {
                // 章节页订阅阶段只处理课程分页错误。
            }
        }
    }

    private fun refreshCourses() {
        // The state is saved only when nothing is pending, because an overlapping refresh would
        // otherwise save the disabled state set by the first one.
        if (!requestInFlight) {
            loadMoreEnabledBeforeLatestRequest = mBinding.courseRefreshLayout.isEnableLoadMore
        }
        requestedPage = FIRST_PAGE
        requestInFlight = true
        latestRequestRefresh = true
        // Ends any load-more animation and turns paging off, so no load-more can start while page
        // one is being fetched.
        mBinding.courseRefreshLayout.finishLoadMore()
        mBinding.courseRefreshLayout.setNoMoreData(false)
        mBinding.courseRefreshLayout.setEnableLoadMore(false)
        presenter?.loadCourses(projectId, requestedPage, refresh = true)
    }

    private fun loadMoreCourses() {
        // finishLoadMore(false) stops the pull indicator as failed without sending a request.
        if (courseResourcesInvalid) {
            mBinding.courseRefreshLayout.finishLoadMore(false)
            return
        }
        if (requestInFlight) {
            mBinding.courseRefreshLayout.finishLoadMore(false)
            return
        }
        loadMoreEnabledBeforeLatestRequest = mBinding.courseRefreshLayout.isEnableLoadMore
        // Depends on currentPage being set back after failures, so a failed page is asked for
        // again on the next pull.
        requestedPage = currentPage + 1
        requestInFlight = true
        latestRequestRefresh = false
        presenter?.loadCourses(projectId, requestedPage, refresh = false)
    }

    private fun openCourse(item: TrainingCourseItem) {
        if (courseResourcesInvalid) {
            ToastUtil.showCustomToast("课程资源暂不可用")
            return
        }
        // A null action means the item cannot be opened, and the same toast as the invalid mode is
        // shown.
        val action = item.resolveOpenCourseAction()
        if (action == null) {
            ToastUtil.showCustomToast("课程资源暂不可用")
            return
        }
        // The resolved id and source type are written onto the item itself before it is passed to
        // the router.
        item.courseId = action.courseId
        item.sourceType = action.sourceType
        externalActionOpened = true
        TrainingProjectRouter.openCourseAction(this, item)
    }

    private fun showCourseError(msg: String, code: Int?, isRefresh: Boolean) {
        // Discards the failed page so the next load-more repeats it.
        requestedPage = currentPage
        requestInFlight = false
        viewScope {
            // latestRequestRefresh also selects the refresh indicator when the callback reports a
            // non-refresh error for a refresh request.
            if (isRefresh || latestRequestRefresh) {
                courseRefreshLayout.finishRefresh(false)
            } else {
                courseRefreshLayout.finishLoadMore(false)
            }
            courseRefreshLayout.setNoMoreData(!loadMoreEnabledBeforeLatestRequest)
            courseRefreshLayout.setEnableLoadMore(loadMoreEnabledBeforeLatestRequest)
        }
        val message = errorMessage(msg, code)
        // With items already shown, a toast keeps them visible. On an empty list, the full error
        // view offers a retry that shows loading and refreshes from page one.
        if (adapter.itemCount > 0) {
            ToastUtil.showCustomToast(message)
        } else {
            showBadNetByProgressLayout(
                progressLayout = mBinding.courseProgressLayout,
                errorImage = R.mipmap.img_bad_net,
                errorMsg = message
            ) {
                showLoading()
                refreshCourses()
            }
        }
    }

    /**
     * Keeps the loaded items visible but disables their actions and paging until a later refresh
     * succeeds. showContent is called even when the list is empty.
     */
    private fun showCourseResourcesInvalid(msg: String, isRefresh: Boolean) {
        requestedPage = currentPage
        requestInFlight = false
        courseResourcesInvalid = true
        adapter.setActionsDisabled(true)
        viewScope {
            if (isRefresh || latestRequestRefresh) {
                courseRefreshLayout.finishRefresh(false)
            } else {
                courseRefreshLayout.finishLoadMore(false)
            }
            courseRefreshLayout.setNoMoreData(true)
            courseRefreshLayout.setEnableLoadMore(false)
            courseProgressLayout.showContent()
        }
        ToastUtil.showCustomToast(msg.ifBlank { "课程资源暂不可用" })
    }

    private fun errorMessage(msg: String, code: Int?): String {
        // The code is appended in full-width parentheses: message "failed" with code 5 becomes
        // "failed（5）"; a null code leaves the message unchanged.
        return if (code != null) "$msg（$code）" else msg
    }

    /**
     * Returns true after finishing, so the caller does no further error handling.
     */
    private fun finishIfProjectInvalid(msg: String, code: Int?): Boolean {
        if (code != PROJECT_NODE_FORBIDDEN_CODE && code != PROJECT_EXPIRED_CODE) return false
        ToastUtil.showCustomToast(msg.ifBlank { "培训项目已失效" })
        finish()
        return true
    }

}
