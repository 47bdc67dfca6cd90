/*
 * Runs a two-stage course screen: labels load first, then a paged course list filtered by the
 * header view's two labels and an order type. When labels arrive, initLabelData builds a
 * MyCourseHeaderView, attaches it to the adapter and registers this activity as its callback. The
 * header's callbacks then start or restart course requests through the presenter. Refresh and
 * load-more record their mode in mRefreshManager before requesting, and initCourseData and
 * refreshComplete read that mode when results come back, so the mode must be set first.
 */
package com.garrenex.zcloud.fragment.study.home.mycourse

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.http.RefreshManager
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.gradation.GradationChooseActivity
import com.garrenex.zcloud.bean.Course
import com.garrenex.zcloud.bean.login.LabelType
import kotlinx.android.synthetic.main.activity_my_course.*

class MyCourseActivity : MvpActvity<MyCoursePresenter>(), MyCourseContract.View,
    OnRefreshListener, OnLoadMoreListener, MyCourseHeaderView.CourseHeaderCallback, View.OnClickListener {

    // Created once in onCreate; its item count is the load-more offset, and whether it is empty
    // decides between header states and a toast.
    private var mAdapter: MyCourseListAdapter? = null

    // Stays null until non-empty label data arrives, so until then every safe call on it does
    // nothing and course requests send null labels.
    private var mHeaderView: MyCourseHeaderView? = null

    // Sort order sent with every course request; starts at "1" and is replaced only by
    // chooseThisType.
    private var mOrderType: String = "1"

    // Tells initCourseData whether to replace or append, and tells refreshComplete which animation
    // to finish.
    private val mRefreshManager = RefreshManager()

    override fun createPresenter(): MyCoursePresenter {
        return MyCoursePresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_course)
        tbv_my_course.setRightIv(R.drawable.icon_course_edit) {
            GradationChooseActivity.startThisActivity(this, true)
        }
        fl_mu_course.setOnClickListener(this)
        rv_course.layoutManager = LinearLayoutManager(this)
        // Shows or hides the back-to-top button fl_mu_course as the list scrolls.
        rv_course.addOnScrollListener(RecyclerScroller())
        pull_my_course.setOnRefreshListener(this)
        pull_my_course.setOnLoadMoreListener(this)
        mAdapter = MyCourseListAdapter(this)
        rv_course.adapter = mAdapter
        //加载我的课程标签
        presenter?.getLabelInfo(true)
        //监听刷新事件
        LiveEventBus.get()
            .with("study_home_update", Any::class.java)
            .observe(this) {
                presenter?.getLabelInfo(false)
            }
    }

    override fun initLabelData(data: MutableList<LabelType>?) {
        // With no labels no header is built, so no course request starts from here.
        if (data.isNullOrEmpty())
        {
            showEmptyStatus(pl_my_course, R.mipmap.icon_empty_bee, "暂无数据")
        }
        else
        {
            pl_my_course.showContent()
            //添加并初始化headerView
            mHeaderView = MyCourseHeaderView(this)
            mAdapter?.addHeaderView(mHeaderView as View)
            // The listener is set before initLabelData, so any callback the header makes while
            // taking the data reaches this activity.
            mHeaderView?.setCourseListener(this)
            mHeaderView?.initLabelData(data)
        }
    }

    override fun updateCourseFlag(data: MutableList<LabelType>?) {
        // Only updates an existing header; does nothing if initLabelData never built one.
        mHeaderView?.initLabelData(data)
    }

    override fun initCourseData(course: List<Course>?) {
        // Refresh mode replaces the list and load-more appends; emptiness is checked after
        // merging, so an empty load-more page on a non-empty list keeps content.
        if (mRefreshManager.isRefresh())
        {
            mAdapter?.refreshData(course)
        }
        else
        {
            mAdapter?.loadMoreData(course)
        }
        if (mAdapter?.datas.isNullOrEmpty())
        {
            mHeaderView?.showEmpty()
        }
        else
        {
            mHeaderView?.showContent()
        }
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            //极速回到顶部
            R.id.fl_mu_course -> rv_course.scrollToPosition(0)
        }
    }

    inner class RecyclerScroller : RecyclerView.OnScrollListener() {
        /**
         * Shows the button once the first visible position is past 0 and hides it at 0; visibility
         * is checked first to skip redundant sets. The cast holds because onCreate installs a
         * LinearLayoutManager.
         */
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            recyclerView.layoutManager.run {
                (this as LinearLayoutManager).findFirstVisibleItemPosition().let {
                    if (it > 0)
                    {
                        if (fl_mu_course.visibility == View.INVISIBLE)
                        {
                            fl_mu_course.visibility = View.VISIBLE
                        }
                    }
                    else
                    {
                        if (fl_mu_course.visibility == View.VISIBLE)
                        {
                            fl_mu_course.visibility = View.INVISIBLE
                        }
                    }
                }
            }
        }
    }

    override fun showCourseLoading() {
        // Loading shows in the header only for an empty list, so existing items stay visible
        // during paging or refresh.
        if (mAdapter?.datas.isNullOrEmpty()) {
            mHeaderView?.showLoading()
        }
    }

    override fun showCourseError(errorMsg: String?) {
        // With no items the header shows the error and a retry from offset 0 with loading;
        // otherwise only a toast appears and the list is kept.
        if (mAdapter?.datas.isNullOrEmpty()) {
            mHeaderView?.showError(errorMsg) {
                presenter?.getCourseByLabel(
                    mHeaderView?.getLable1(),
                    mHeaderView?.getLabel2(),
                    mOrderType,
                    0, true
                )
            }
        }
        else
        {
            ToastUtil.showToast(errorMsg)
        }
    }

    override fun chooseThisType(orderType: String) {
        // autoRefresh triggers onRefresh, which restarts the list at offset 0 with the new order.
        mOrderType = orderType
        setChooseLabelString()
        pull_my_course.autoRefresh()
    }

    private fun setChooseLabelString() {
        // Joins the header's two label names and label 3 with '·', e.g. A, B, C gives "A·B·C".
        val builder: StringBuilder = StringBuilder()
        builder.append(mHeaderView?.getLable1Name())
            .append('·')
            .append(mHeaderView?.getLable2Name())
            .append('·')
            .append(mHeaderView?.getLabel3())
        tv_my_course_flag.text = builder.toString()
    }

    override fun chooseThisLabel() {
        setChooseLabelString()
        pull_my_course.autoRefresh()
    }

    override fun startLoadCourse() {
        setChooseLabelString()
        // First course request from the header: offset 0 with loading shown; mRefreshManager is
        // not changed here.
        presenter?.getCourseByLabel(
            mHeaderView?.getLable1(),
            mHeaderView?.getLabel2(),
            mOrderType,
            0, true
        )
    }

    override fun showLabelLoading() {
        pl_my_course.showLoading()
    }

    override fun showLabelError(errorMsg: String?) {
        // Falls back to a default message when errorMsg is null; retry repeats the first-load
        // label request.
        showErrorStatus(pl_my_course, R.mipmap.common_bad_net, errorMsg ?: "网络错误", "点击重试") {
            presenter?.getLabelInfo(true)
        }
    }

    override fun refreshComplete() {
        if (mRefreshManager.isRefresh())
        {
            pull_my_course.finishRefresh()
        }
        else
        {
            pull_my_course.finishLoadMore()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mRefreshManager.refresh()
        presenter?.getCourseByLabel(
            mHeaderView?.getLable1(),
            mHeaderView?.getLabel2(),
            mOrderType,
            0, false
        )
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Offset is the current item count, e.g. 20 loaded items request from 20; 0 if the adapter
        // is missing.
        mRefreshManager.loadMore()
        presenter?.getCourseByLabel(
            mHeaderView?.getLable1(),
            mHeaderView?.getLabel2(),
            mOrderType,
            mAdapter?.datas?.size ?: 0, false
        )
    }
}
