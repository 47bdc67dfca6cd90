/*
 * Shows the courses of one top-level zone, with a header for picking a sub-zone and a sort order.
 * loadData asks the presenter for the sub-zone types. The presenter answers with either
 * initCourseZoneTypeList, which fills the header, or initEmptyCourseZoneType, which loads courses
 * for the top zone directly. Refresh and load-more both step mRefreshManager and then call
 * presenter.getCourseList. The results come back through showCourseList or showEmptyCourseList,
 * which check whether the request was a refresh. mZoneTypeId must be set before any list request,
 * because both request paths read it with !!.
 */
package com.garrenex.zcloud.coursezone

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.core.base.mvp.MvpBindingActivity
import com.garrenex.core.http.RefreshManager
import com.garrenex.zcloud.R
import com.garrenex.zcloud.base.footer.CommonNoMoreFooter
import com.garrenex.zcloud.bean.Course
import com.garrenex.zcloud.bean.course.CourseZoneTypeBean
import com.garrenex.zcloud.databinding.ActivityCourseZoneListBinding
import com.yh.base.ext.invisible
import com.yh.base.ext.visible

//课程分区
class CourseZoneListActivity : MvpBindingActivity<CourseZoneListPresenter, ActivityCourseZoneListBinding>(),
    CourseZoneListContract.View {
    companion object {
        //进入课程列表
        fun startThisActivity(context: Context, id: Long, title: String?) {
            val intent = Intent(context, CourseZoneListActivity::class.java)
            // Stored as a string because loadData reads it back with getStringExtra, which would
            // return null for a Long extra.
            intent.putExtra("id", id.toString())
            intent.putExtra("title", title)
            context.startActivity(intent)
        }
    }

    private var mTopTypeId: String? = null //高级分区
    /**
     * Either the selected sub-zone id or, when none applies, the same value as mTopTypeId.
     */
    private var mZoneTypeId: String? = null //中级或初级分区

    private val mAdapter by lazy { CourseZoneCourseListAdapter(this) }
    private val mHeaderView by lazy {
        CourseZoneListHeaderView(this).apply {
            setOnSelectLevelTypeCallback {
                // An empty selection falls back to the top zone, so a list request always has an
                // id.
                mZoneTypeId = if (it.isNullOrEmpty()) mTopTypeId else it
                // Reloads the list through the refresh listener set in initView.
                mBinding.srlCourse.autoRefresh()
            }
            setOnSelectSortTypeCallback { sortId, sortName ->
                onSelectSortTypeChange(sortId, sortName)
            }
        }
    }
    private val mFooterView by lazy { CommonNoMoreFooter(this) }

    /**
     * Default sort id, shown to the user as mSortTypeName; a new pair comes only from
     * onSelectSortTypeChange.
     */
    private var mSortType = "6" //排序类型（默认 综合）
    private var mSortTypeName = "综合排序"

    private val mRefreshManager = RefreshManager()

    override fun createViewBinding(): ActivityCourseZoneListBinding {
        return ActivityCourseZoneListBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): CourseZoneListPresenter {
        return CourseZoneListPresenter()
    }

    override fun initView() {
        viewScope {
            val title= intent.getStringExtra("title")
            titleBar.setTitleName(title?: "")
            rvCourse.layoutManager = LinearLayoutManager(this@CourseZoneListActivity)
            rvCourse.adapter = mAdapter
            rvCourse.addOnScrollListener(RecyclerScroller())
            // The header takes adapter position 0, so RecyclerScroller treats a first visible
            // position above 0 as the header being scrolled away.
            mAdapter.addHeaderView(mHeaderView)
            srlCourse.run {
                setEnableRefresh(true)
                setEnableLoadMore(true)
                setOnRefreshListener { refreshCourseList() }
                setOnLoadMoreListener { loadMoreCourseList() }
            }
            //填充快捷bar点击回到顶部
            flCourseQuickBar.setOnClickListener {
                rvCourse.smoothScrollToPosition(0)
            }
        }
    }

    override fun loadData() {
        mTopTypeId = intent.getStringExtra("id")
        // The reply decides which callback sets mZoneTypeId: the header's level callback or
        // initEmptyCourseZoneType.
        presenter?.getCourseZoneTypeList(mTopTypeId)
    }

    override fun initCourseZoneTypeList(typeList: MutableList<CourseZoneTypeBean>) {
        // Assumes the launch intent carried an id.
        mHeaderView.initZoneCourseTypeList(mTopTypeId!!, typeList)
    }

    override fun initEmptyCourseZoneType() {
        //若无初级和中级分区时，用高级分区id直接请求课程列表
        mZoneTypeId = mTopTypeId
        refreshCourseList()
    }

    override fun showNetError() {
        showBadNetByProgressLayout(mBinding.progressLayout, R.mipmap.img_bad_net, null) {
            presenter?.getCourseZoneTypeList(mTopTypeId)
        }
    }

    override fun showCourseList(courseList: List<Course>?) {
        viewScope {
            // Replaces the list on refresh and appends to it on load-more.
            if (mRefreshManager.isRefresh()) {
                srlCourse.finishRefresh()
                mHeaderView.hideEmptyView()
                mAdapter.refreshData(courseList)
            } else {
                srlCourse.finishLoadMore()
                mAdapter.loadMoreData(courseList)
            }
            //不够1页时显示没有更多
            if (!courseList.isNullOrEmpty() && courseList.size < 15) {
                mAdapter.addFooterViewIfNeed(mFooterView)
                srlCourse.setEnableLoadMore(false)
            }
        }
    }

    override fun showEmptyCourseList() {
        viewScope {
            srlCourse.run {
                finishRefresh()
                finishLoadMore()
                setEnableLoadMore(false)
            }
        }
        // Clearing the rows leaves only the header, whose empty view then says nothing was found.
        mAdapter.refreshData(emptyList())
        mAdapter.removeFooterView()
        mHeaderView.showEmptyView()  //没有找到相关课程
    }

    override fun showLoading(msg: String?) {
        mBinding.progressLayout.showLoading()
    }

    override fun hideLoading() {
        mBinding.progressLayout.showContent()
    }

    private fun refreshCourseList() {
        configQuickBarText()
        // Resets paging, then turns load-more back on in case an earlier short page turned it off.
        mRefreshManager.refresh()
        mBinding.srlCourse.setEnableLoadMore(true)
        presenter?.getCourseList(mZoneTypeId!!, mSortType, mHeaderView.getIsFullType(), mRefreshManager.startNum)
    }

    private fun loadMoreCourseList() {
        mRefreshManager.loadMore()
        presenter?.getCourseList(mZoneTypeId!!, mSortType, mHeaderView.getIsFullType(), mRefreshManager.startNum)
    }

    internal fun onSelectSortTypeChange(sortId: String?, sortName: String) {
        // A null sortId is ignored and the current sort stays.
        sortId?.run {
            mSortType = sortId
            mSortTypeName = sortName
            mBinding.srlCourse.autoRefresh()
        }
    }

    private fun configQuickBarText() {
        // The quick bar shows the header's level name as it was when the refresh started.
        mBinding.tvCourseFlag.text = mHeaderView.getLevelTypeName()
    }

    inner class RecyclerScroller : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            //如果高级分区没有子级分区，则不处理快捷bar
            if (mTopTypeId == mZoneTypeId && !mHeaderView.getIsFullType()) {
                return
            }
            val firstVisibleItemPos = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            viewScope {
                // For example, first visible position 3 with 2 levels shows the bar, and position
                // 0 hides it.
                if (firstVisibleItemPos > 0 && mHeaderView.getLevelCount() > 1) {
                    if (flCourseQuickBar.visibility == View.INVISIBLE) {
                        flCourseQuickBar.visible()
                    }
                } else if (flCourseQuickBar.visibility == View.VISIBLE) {
                    flCourseQuickBar.invisible()
                }
            }
        }
    }
}
