/*
 * Shows a pull-to-refresh list of limited-free courses sorted by one of four order types, fetching
 * pages through the presenter. Pull-down restarts at offset 0, and pull-up requests from the
 * adapter's current item count. Both handlers set the RefreshManager mode first, so initCourseData
 * knows whether to replace or append. Tapping a sort label recolours the labels and asks the pull
 * layout to auto-refresh with the new order.
 */
package com.garrenex.zcloud.activity.study.course.limit

import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nguyenhoanglam.progresslayout.ProgressLayout
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.http.RefreshManager
import com.garrenex.core.ptr.PtrDefaultHandlerWithLoadMore
import com.garrenex.core.ptr.PtrFrameLayout
import com.garrenex.core.ptr.PtrHandler
import com.garrenex.core.ptr.PullLayout
import com.garrenex.core.util.ToastUtil
import com.garrenex.core.widget.RoundBgTextView
import com.garrenex.core.widget.TitleBarView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.search.SearchActivity
import com.garrenex.zcloud.adapter.recommend.LimmitCountAdapter
import com.garrenex.zcloud.bean.Course
import kotlinx.android.synthetic.main.activity_course_limit.*

/**
 * 限免课程
 */
class LimitCourseActivity : MvpActvity<LimitCoursePresenter>(), LimitCourseContract.View, View.OnClickListener{

    private var mAdapter: LimmitCountAdapter? = null
    // Maps each order-type key to its label, so onClick can find the tapped view's key and gray
    // out all the others.
    private var mTypeViews: MutableMap<String, RoundBgTextView>? = null
    private val mRefreshManager = RefreshManager()
    // Sent with every fetch and used as the key of the highlighted label; it changes only when a
    // different label is tapped.
    private var mOrderType = "1" //排序方式 1表示限免课程，2表示最火，3表示最新，4表示评分
    private val mThemeColor = Color.parseColor("#e60026")
    private val mGrayColor = Color.parseColor("#757575")

    /**
     * 下拉刷新
     */
    private val handler = object : PtrDefaultHandlerWithLoadMore() {
        override fun onRefreshBegin(frame: PtrFrameLayout?) {
            mRefreshManager.refresh()
            // Offset 0 restarts the list, and false skips the full-page loading view.
            presenter?.getAllLimitCourse(mOrderType, 0, false)
        }

        override fun onLoadMoreBegin(frame: PtrFrameLayout?) {
            mRefreshManager.loadMore()
            // The shown item count is the next start offset: with 20 items listed, the request
            // starts at 20. A null adapter falls back to 0.
            presenter?.getAllLimitCourse(mOrderType, mAdapter?.itemCount?:0, false)
        }
    }

    override fun createPresenter(): LimitCoursePresenter {
        return LimitCoursePresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_course_limit)
        pull_limit.setPtrHandler(handler)
        rv_limit.layoutManager = LinearLayoutManager(this)
        mAdapter = LimmitCountAdapter(this)
        rv_limit.adapter = mAdapter

        //排序选择
        mTypeViews = mutableMapOf()
        mTypeViews?.put("1", rgv_limmit_all)
        mTypeViews?.put("2", rgv_limmit_play)
        mTypeViews?.put("3", rgv_limmit_new)
        mTypeViews?.put("4", rgv_limmit_comment)
        mTypeViews?.forEach {
            it.value.setOnClickListener(this)
        }

        tbv_limit.setRightIv(R.mipmap.icon_search, View.OnClickListener {
            startActivity(SearchActivity::class.java)
        })
        // First load from offset 0, showing the full-page loading view.
        presenter?.getAllLimitCourse(mOrderType, 0, true)
    }

    override fun initCourseData(data: List<Course>?) {
        // The mode set by the last pull handler decides between replacing the list and appending
        // to it.
        if (mRefreshManager.isRefresh()) {
            mAdapter?.refreshData(data)
        } else {
            mAdapter?.loadMoreData(data)
        }
        // Checked after the update, so a refresh that returns no courses shows the empty status.
        if (mAdapter?.itemCount == 0) {
            showEmptyStatus(pl_limit, R.mipmap.icon_empty_bee, "暂无课程")
        } else {
            pl_limit.showContent()
        }
    }

    override fun onClick(v: View?) {
        mTypeViews?.forEach {
            if (v == it.value) {
                //选择了当前的
                if (it.key != mOrderType) {
                    it.value.setTextColor(mThemeColor)
                    mOrderType = it.key
                    pull_limit.autoRefresh()
                }
            } else {
                // Every label other than the tapped one is grayed, which clears the previous
                // highlight.
                it.value.setTextColor(mGrayColor)
            }
        }
    }

    override fun showLoadingPage() {
        pl_limit.showLoading()
    }

    override fun showErrorPage(errorMsg: String?) {
        // With nothing listed, a full error page is shown whose retry reloads with the loading
        // view; otherwise a toast leaves the existing items visible.
        if (mAdapter?.itemCount == 0) {
            showErrorStatus(pl_limit, R.mipmap.common_bad_net, errorMsg?:"网络错误", "点击重试") {
                presenter?.getAllLimitCourse(mOrderType, mRefreshManager.getStartNum(), true)
            }
        } else {
            ToastUtil.showCustomToast(errorMsg)
        }
    }

    override fun refreshComplete() {
        pull_limit.refreshComplete()
    }

    override fun onDestroy() {
        mTypeViews?.clear()
        // Cancels each countdown timer held by the adapter, read by index and cast to
        // CountDownTimer, so none keeps ticking after the screen is destroyed.
        mAdapter?.getAllCountDownTime()?.let {
            for (i in 0 until it.size()){
                (it.valueAt(i) as CountDownTimer).cancel()
            }
        }
        mAdapter = null
        super.onDestroy()
    }
}
