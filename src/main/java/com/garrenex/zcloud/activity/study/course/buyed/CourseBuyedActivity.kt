/*
 * Shows a scrollable list of courses the user has bought, with pull-to-refresh and load-more.
 * onCreate wires up the list and the pull handler, then asks the presenter for the first page.
 * Each pull gesture updates the shared RefreshManager before querying again with its startNum. The
 * presenter answers through initData, or through refreshComplete on failure. initData then decides
 * whether to replace or append the items and whether to show the empty state.
 */
package com.garrenex.zcloud.activity.study.course.buyed

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.http.RefreshManager
import com.garrenex.core.ptr.PtrDefaultHandlerWithLoadMore
import com.garrenex.core.ptr.PtrFrameLayout
import com.garrenex.zcloud.R
import com.garrenex.zcloud.adapter.course.CourseBuyedAdapter
import com.garrenex.zcloud.bean.Course

import kotlinx.android.synthetic.main.activity_course_buyed.*

class CourseBuyedActivity : MvpActvity<CourseBuyedPresenter>(), CourseBuyedContract.View {

    private var mAdapter: CourseBuyedAdapter? = null
    private val mRefManager = RefreshManager()

    override fun createPresenter(): CourseBuyedPresenter = CourseBuyedPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_course_buyed)

        xr_course_buyed.layoutManager = LinearLayoutManager(this)
        mAdapter = CourseBuyedAdapter(this)
        xr_course_buyed.adapter = mAdapter
        pull_course_buyed.setPtrHandler(handler)

        // Runs only after the layout manager and adapter are attached, so the first result has a
        // list to land in.
        presenter?.queryCourseBuyed(mRefManager.startNum)
    }

    override fun initData(data: List<Course>?) {
        refreshComplete()
        if(mRefManager.isRefresh()) {
            mAdapter?.refreshData(data)
        } else {
            mAdapter?.loadMoreData(data)
        }
        // Checked on the adapter after merging, not on data. The empty state therefore reflects
        // everything the adapter now holds.
        if(mAdapter?.itemCount == 0) {
            showEmptyStatus(pl_course_buyed, R.mipmap.icon_empty_bee, "暂无数据!")
        } else {
            pl_course_buyed?.showContent()
        }
    }

    override fun refreshComplete() {
        pull_course_buyed?.refreshComplete()
    }

    // Initialised when the instance is built, so it already exists by the time onCreate hands it
    // to the pull layout.
    private val handler: PtrDefaultHandlerWithLoadMore =
        object : PtrDefaultHandlerWithLoadMore() {
            override fun onRefreshBegin(frame: PtrFrameLayout?) {
                mRefManager.refresh()
                presenter?.queryCourseBuyed(mRefManager.startNum)
            }

            override fun onLoadMoreBegin(frame: PtrFrameLayout?) {
                mRefManager.loadMore()
                presenter?.queryCourseBuyed(mRefManager.startNum)
            }
        }
}
