/*
 * Shows a lecturer's courses in a pull-to-refresh list. The lecturer id comes in through the
 * fragment arguments set by getInstance. onViewCreated wires up the list and requests the first
 * page. Refresh and load-more first update the shared RefreshManager, then ask the presenter for
 * the page at its start number. When the reply arrives, the callbacks read that same manager's
 * mode to decide whether to replace or append rows and which indicator to stop.
 */
package com.garrenex.zcloud.fragment.study.lecture.lessongive

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.garrenex.core.base.mvp.MvpFragment
import com.garrenex.core.http.RefreshManager
import com.garrenex.core.widget.RecycleViewDivider
import com.garrenex.zcloud.R
import com.garrenex.zcloud.adapter.teacher.TeacherInfoAdapter
import com.garrenex.zcloud.bean.Course
import kotlinx.android.synthetic.main.fragment_lesson_give.*

/**
 *　desc : 讲师-授课信息
 */
class LesGiveFragment: MvpFragment<LesGivePresenter>(), LesGiveContract.View, OnRefreshListener, OnLoadMoreListener {

    companion object {
        /**
         * The key "lectureId" must match the one read in onViewCreated. A null id is stored as is,
         * and the presenter then skips every request.
         */
        fun getInstance(lectureId: String?): LesGiveFragment{
            val f = LesGiveFragment()
            val bundle = Bundle()
            bundle.putString("lectureId", lectureId)
            f.arguments = bundle
            return f
        }
    }

    private var mLectureId: String? = null
    private var mAdapter: TeacherInfoAdapter? = null
    private val mRefreshManager = RefreshManager()
    // Nothing here assigns this field, so it stays 0 and the empty-state layout gets a zero bottom
    // margin.
    private var mBottmMargin: Int = 0

    override fun getLayoutId() = R.layout.fragment_lesson_give

    override fun createPresenter() = LesGivePresenter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mLectureId = arguments?.getString("lectureId")
        srl_les_give.setOnRefreshListener(this)
        srl_les_give.setOnLoadMoreListener(this)
        mAdapter = TeacherInfoAdapter(context!!)
        rv_les_give.layoutManager = LinearLayoutManager(context)
        rv_les_give.adapter = mAdapter
        rv_les_give.addItemDecoration(RecycleViewDivider(context, 0, R.drawable.common_divider_rv10))
        presenter?.getCourseByLecturer(mLectureId, mRefreshManager.getStartNum())
    }

    override fun initCourseList(data: List<Course>?) {
        if (mRefreshManager.isRefresh())
            mAdapter?.refreshData(data)
        else
            mAdapter?.loadMoreData(data)

        // This is checked after the merge, so an empty load-more page on a list that already has
        // rows still shows content.
        if (mAdapter?.itemCount == 0) {
            showEmptyStatus(pl_les_give, R.mipmap.icon_empty_bee, "暂无授课信息")
            // The cast requires that the parent of pl_les_give is a LinearLayout. Any other parent
            // type throws a ClassCastException here.
            pl_les_give.layoutParams = (pl_les_give.layoutParams as LinearLayout.LayoutParams).apply {
                bottomMargin = mBottmMargin
            }
        } else {
            pl_les_give?.showContent()
        }
    }

    override fun refreshComplelte() {
        if (mRefreshManager.isRefresh())
            srl_les_give?.finishRefresh()
        else
            srl_les_give?.finishLoadMore()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The mode is switched before the request so that initCourseList and refreshComplelte read
        // the matching mode when the reply arrives.
        mRefreshManager.refresh()
        presenter?.getCourseByLecturer(mLectureId, mRefreshManager.getStartNum())
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mRefreshManager.loadMore()
        presenter?.getCourseByLecturer(mLectureId, mRefreshManager.getStartNum())
    }
}
