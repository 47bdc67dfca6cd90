/*
 * Shows a paged list of SpCourse items in a pull-to-refresh RecyclerView and loads them through
 * SpexerciseListPresenter. onCreate asks for the first page with the loading page shown. Pull-down
 * and load-more first update the shared RefreshManager, then request again without the loading
 * page. The presenter answers through initSpCourseData, refreshComplete and showErrorPage, and the
 * RefreshManager state set before each request decides whether results replace or extend the
 * adapter's data.
 */
package com.garrenex.zcloud.spexercise.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.http.RefreshManager
import com.garrenex.core.ptr.PtrDefaultHandlerWithLoadMore
import com.garrenex.core.ptr.PtrFrameLayout
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.adapter.exercise.ExerciseListAdapter
import com.garrenex.zcloud.bean.SpCourse
import kotlinx.android.synthetic.main.activity_exercise_list.*

class SpexerciseListActivity : MvpActvity<SpexerciseListPresenter>(), SpexerciseListContract.View {

    companion object {
        fun startThisActivity(context: Context) {
            context.startActivity(Intent(context, SpexerciseListActivity::class.java))
        }
    }

    // Set in onCreate and nullable, so every use goes through ?. and does nothing before then.
    private var mAdapter: ExerciseListAdapter? = null

    private val mRefreshManager = RefreshManager()

    override fun createPresenter(): SpexerciseListPresenter = SpexerciseListPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_exercise_list)
        pull_exercise_list.setPtrHandler(handler)
        rv_exercise_list.layoutManager = LinearLayoutManager(this)
        mAdapter = ExerciseListAdapter(this)
        rv_exercise_list.adapter = mAdapter
        // The first load passes true so the presenter switches the layout to its loading page;
        // page size is 15 here and in every other request.
        presenter?.getSpCourseListData(mRefreshManager.startNum, 15, true)
    }

    // refresh() or loadMore() runs before each request so that startNum and isRefresh() match the
    // page that initSpCourseData later receives.
    private val handler = object: PtrDefaultHandlerWithLoadMore() {
        override fun onRefreshBegin(frame: PtrFrameLayout?) {
            mRefreshManager.refresh()
            presenter?.getSpCourseListData(mRefreshManager.startNum, 15, false)
        }

        override fun onLoadMoreBegin(frame: PtrFrameLayout?) {
            mRefreshManager.loadMore()
            presenter?.getSpCourseListData(mRefreshManager.startNum, 15, false)
        }
    }

    override fun initSpCourseData(data: List<SpCourse>?) {
        if(mRefreshManager.isRefresh()) {
            mAdapter?.refreshData(data)
        } else {
            mAdapter?.loadMoreData(data)
        }
        // A null adapter gives a null itemCount, which is not 0, so the content view is shown.
        val itemCount = mAdapter?.itemCount
        if(itemCount == 0) {
            showEmptyStatus(pl_exercise_list, R.mipmap.icon_empty_bee, "暂无数据")
        } else {
            pl_exercise_list.showContent()
        }
    }

    override fun refreshComplete() {
        pull_exercise_list.refreshComplete()
    }

    override fun showLoadingPage() {
        pl_exercise_list.showLoading()
    }

    override fun showErrorPage(errorMsg: String?) {
        val itemCount = mAdapter?.itemCount
        // Only an empty list gets the full error page with a retry; with items already on screen
        // the message goes to a toast and the list stays visible.
        if(itemCount == 0) {
            showErrorStatus(pl_exercise_list, R.mipmap.img_bad_net, errorMsg, "点击重试!", View.OnClickListener { presenter?.getSpCourseListData(mRefreshManager.startNum, 15, true) })
        } else ToastUtil.showCustomToast(errorMsg)
    }

}
