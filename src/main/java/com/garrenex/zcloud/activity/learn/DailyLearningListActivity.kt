/*
 * Shows a pull-to-refresh list of SpCourse items inside a page layer that can switch between
 * loading, empty, error and content views. onCreate wires the pull handler, layout manager and
 * adapter, then asks the presenter for data with the full loading page shown. A pull asks again
 * without that page. The presenter answers through initSpCourseData, refreshComplete,
 * showLoadingPage and showErrorPage, and the refresh flag in mRefreshManager decides whether
 * arriving data replaces or extends the adapter's list.
 */
package com.garrenex.zcloud.activity.learn

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.http.RefreshManager
import com.garrenex.core.ptr.PtrDefaultHandler
import com.garrenex.core.ptr.PtrFrameLayout
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.adapter.learn.DailyLearnListAdapter
import com.garrenex.zcloud.bean.SpCourse
import kotlinx.android.synthetic.main.activity_exercise_list.*

class DailyLearningListActivity : MvpActvity<DailyLearningListPresenter>(), DailyLearningListContract.View {

    private var mAdapter: DailyLearnListAdapter? = null
    private val mRefreshManager: RefreshManager = RefreshManager()

    // Marks the manager as refreshing before the request, so the answer replaces the list instead
    // of being appended. It passes false so the full loading page does not cover the rows already
    // shown.
    private val handler = object : PtrDefaultHandler() {
        override fun onRefreshBegin(frame: PtrFrameLayout?) {
            mRefreshManager.refresh()
            presenter?.getDailyStudyList(false)
        }
    }

    override fun createPresenter(): DailyLearningListPresenter = DailyLearningListPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_exercise_list)
        tbv_exercise_list.setTitleName("每日一学")
        pull_exercise_list.setPtrHandler(handler)
        rv_exercise_list.layoutManager = LinearLayoutManager(this)
        mAdapter = DailyLearnListAdapter(this)
        rv_exercise_list.adapter = mAdapter
        presenter?.getDailyStudyList(true)
    }

    override fun initSpCourseData(data: List<SpCourse>?) {
        // When the manager is not in refresh state, the incoming items go through loadMoreData and
        // are added to what the adapter holds.
        if (mRefreshManager.isRefresh) {
            mAdapter?.refreshData(data)
        } else {
            mAdapter?.loadMoreData(data)
        }
        // The count is read after the adapter update, so the empty page reflects the list as it
        // now stands, not just the incoming batch.
        if (mAdapter?.itemCount == 0) {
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
        // An error replaces the whole page only when no rows are shown. Otherwise a toast is used
        // so existing items stay visible. Retry passes true to bring the loading page back.
        if (mAdapter?.itemCount == 0) {
            showErrorStatus(pl_exercise_list, R.mipmap.img_bad_net, errorMsg, "点击重试!", View.OnClickListener {
                presenter?.getDailyStudyList(true)

            })
        } else {
            ToastUtil.showCustomToast(errorMsg)
        }
    }

    companion object {
        /**
         * Starts the screen with no extras.
         */
        fun startThisActivity(context: Context) {
            val intent = Intent(context, DailyLearningListActivity::class.java)
            context.startActivity(intent)
        }
    }
}
