/*
 * Shows a paged, pull-to-refresh list of try exams below a header that holds the filter choices
 * and the empty, loading and error states. Pull gestures, filter choices and a
 * "paper_info_refresh" bus event all call the presenter's getExamData. Results come back through
 * initExamData and refreshComplete. mRefreshManager is set before each request and tells those
 * callbacks whether the answer replaces the list or is appended to it. A floating button appears
 * once the list scrolls past its first row, and a tap on it jumps back to the top.
 */
package com.garrenex.zcloud.spexercise.tryexam

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.garrenex.core.base.mvp.MvpFragment
import com.garrenex.core.http.RefreshManager
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.adapter.TryExamAdapter
import com.garrenex.zcloud.bean.TryExam
import kotlinx.android.synthetic.main.fragment_try_exam.*

class TryExamFragment: MvpFragment<TryExamPresenter>(), TryExamContract.View,OnRefreshListener,
    OnLoadMoreListener,TryExamHeader.CourseHeaderCallback, View.OnClickListener {

    private var  mAdapter: TryExamAdapter? = null
    // These four filters are sent with every request; mTime and mStatus change when the header
    // reports a choice.
    private var mType1: String? = null
    private var mType2: String? = null
    private var mStatus: String? = null
    private var mTime: String? = null
    private var mHeaderView: TryExamHeader? = null
    // Holds refresh or load-more mode between a request and its answer, and is read by
    // initExamData and refreshComplete.
    private val mRefreshManager = RefreshManager()


    override fun getLayoutId(): Int {
        return R.layout.fragment_try_exam
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rv_try_exam.layoutManager = LinearLayoutManager(context)
        rv_try_exam.addOnScrollListener(RecyclerScroller())
        mAdapter = TryExamAdapter(context!!)
        mHeaderView = TryExamHeader(context!!)
        mAdapter?.addHeaderView(mHeaderView)
        mHeaderView?.setCourseListener(this)
        rv_try_exam.adapter = mAdapter
        pull_try_exam.setOnRefreshListener(this)
        pull_try_exam.setOnLoadMoreListener(this)
        fl_mu_course.setOnClickListener(this)
        startLoadCourse()

        // The observer is bound to the fragment's lifecycle, and each event reloads from 0 without
        // the loading page, replacing the list.
        LiveEventBus.get().with("paper_info_refresh", Any::class.java).observe(this, object : Observer<Any> {
            override fun onChanged(t: Any?) {
                //刷新
                mRefreshManager.refresh()
                presenter?.getExamData(mType1, mType2, mStatus, mTime, 0, false)
            }
        })
    }

    override fun createPresenter(): TryExamPresenter {
        return TryExamPresenter()
    }

    override fun initExamData(data: List<TryExam>?) {
        if (mRefreshManager.isRefresh()) {
            mAdapter?.refreshData(data)
        } else {
            mAdapter?.loadMoreData(data)
        }

        // The check runs after the update, so an empty load-more page still shows content when
        // earlier items exist.
        if (mAdapter?.getDatas().isNullOrEmpty()) {
            mHeaderView?.showEmpty()
        } else {
            mHeaderView?.showContent()
        }
    }

    override fun refreshComplete() {
        if (mRefreshManager.isRefresh()) {
            pull_try_exam.finishRefresh()
        } else {
            pull_try_exam.finishLoadMore()
        }
    }

    override fun showCourseLoading() {
        // Loading and error states take over the header only while the list is empty; when items
        // exist, an error becomes a toast instead.
        if (mAdapter?.getDatas().isNullOrEmpty()) {
            mHeaderView?.showLoading()
        }
    }

    override fun showCourseError(errorMsg: String?) {
        if (mAdapter?.getDatas().isNullOrEmpty()) {
            mHeaderView?.showError(errorMsg) {
                // The retry shows the loading page, and because the list is empty here, the start
                // number resolves to 0.
                presenter?.getExamData(mType1, mType2, mStatus, mTime, mAdapter?.getDatas()?.size ?: 0,true)
            }
        } else {
            ToastUtil.showCustomToast(errorMsg)
        }
    }

    override fun showLabelLoading() {
        pl_try_exam.showLoading()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mRefreshManager.refresh()
        presenter?.getExamData(mType1, mType2, mStatus, mTime, 0, false)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mRefreshManager.loadMore()
        // The start number is the count already loaded, so with 20 items shown the next request
        // starts at 20.
        presenter?.getExamData(mType1, mType2, mStatus, mTime, mAdapter?.getDatas()?.size ?: 0, false)
    }

    override fun chooseThisTime(orderType: String?) {
        mTime = orderType
        setChooseLabelString()
        // autoRefresh triggers the layout's refresh, which reaches onRefresh and reloads from 0
        // with the new filter.
        pull_try_exam.autoRefresh()
    }

    override fun chooseThisStatus(status: String?) {
        mStatus = status
        setChooseLabelString()
        pull_try_exam.autoRefresh()
    }

    inner class RecyclerScroller: RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            // Any first visible position above 0 means the first row has scrolled off, so the
            // jump-to-top button shows.
            if (layoutManager.findFirstVisibleItemPosition() > 0) {
                if (fl_mu_course.visibility == View.INVISIBLE) {
                    fl_mu_course.visibility = View.VISIBLE
                }
            } else {
                if (fl_mu_course.visibility == View.VISIBLE) {
                    fl_mu_course.visibility = View.INVISIBLE
                }
            }
        }
    }

    private fun setChooseLabelString() {
        // Joins the header's label3 and label4 with a middle dot; a null header or label is
        // printed as "null".
        tv_my_course_flag.text = "${mHeaderView?.label3}·${mHeaderView?.label4}"
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.fl_mu_course -> {
                rv_try_exam.scrollToPosition(0)
            }
        }
    }

    // Runs the first load in refresh mode with the loading page, then posts a new TryExam on
    // "try_exam_label_suc".
    private fun startLoadCourse() {
        setChooseLabelString()
        mRefreshManager.refresh()
        presenter?.getExamData(mType1, mType2, mStatus, mTime, 0, true)
        val choose = TryExam()
        LiveEventBus.get().with("try_exam_label_suc").post(choose)
    }
}
