/*
 * Shows the course list for one pair of first- and second-level type ids, with four order buttons,
 * pull-to-refresh and load-more. getInstance stores the ids as arguments, and the first
 * onViewCreated reads them and starts the first load. Later view creations only rebind the views.
 * The ptr handler sets the RefreshManager mode before calling the presenter, and initData reads
 * that mode to either replace or append rows. Clicking a different order button changes mOrderType
 * and starts a refresh.
 */
package com.garrenex.zcloud.activity.study.course.powerup

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrenex.core.base.mvp.MvpFragment
import com.garrenex.core.http.RefreshManager
import com.garrenex.core.ptr.PtrDefaultHandlerWithLoadMore
import com.garrenex.core.ptr.PtrFrameLayout
import com.garrenex.core.util.ToastUtil
import com.garrenex.core.widget.RoundBgTextView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.adapter.course.CourseSpecialAdapter
import com.garrenex.zcloud.bean.Course
import kotlinx.android.synthetic.main.fragment_power_up.*

/**
 * @desc  提标计划分类课程
 */
class PowerUpFragment : MvpFragment<PowerUpCoursePresenter>(), PowerUpCourseContract.View, View.OnClickListener {

    // Guards one-time setup so a recreated view after returning from the back stack does not
    // reload; the views themselves are bound again each time.
    private var mIsFirstIn: Boolean = false
    private var mTypeId: String? = null
    private var mTwoTypeId: String? = null
    private var mAdapter: CourseSpecialAdapter? = null
    private val mRefreshManager = RefreshManager()
    // Maps each order key to its button. It is rebuilt on every onViewCreated, because the buttons
    // of an earlier view are gone.
    private var mTypeViews: MutableMap<String, RoundBgTextView>? = null
    // The current order key starts at "6", the key of the all button, and is sent as the type
    // argument of getCourseList.
    private var mOrderType = "6"
    private val mThemeColor = Color.parseColor("#e60026")
    private val mGrayColor = Color.parseColor("#757575")
    override fun createPresenter(): PowerUpCoursePresenter? = PowerUpCoursePresenter()

    override fun getLayoutId(): Int = R.layout.fragment_power_up

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Captured before the flag is set, so both guarded blocks below see the same value.
        val firstIn = !mIsFirstIn
        if (firstIn) {
            mIsFirstIn = true
            mTypeId = arguments?.getString("typeId")
            mTwoTypeId = arguments?.getString("twoTypeId")
            mAdapter = CourseSpecialAdapter(requireContext())
        }
        pull_limit.setPtrHandler(handler)
        rv_limit.layoutManager = LinearLayoutManager(context)
        rv_limit.adapter = mAdapter
        mTypeViews = LinkedHashMap()
        mTypeViews?.put("6", rgv_limmit_all)
        mTypeViews?.put("3", rgv_limmit_play)
        mTypeViews?.put("1", rgv_limmit_new)
        mTypeViews?.put("5", rgv_limmit_comment)
        mTypeViews?.forEach {
            it.value.setOnClickListener(this)
        }
        if (firstIn) {
            presenter?.getCourseList(mTypeId, mTwoTypeId, mOrderType, 0, true)
        }
    }

    override fun initData(title: String?, data: List<Course>?) {
        // After a refresh the rows are replaced, after load-more they are appended. The empty
        // state then shows only when the adapter holds no rows at all.
        if (mRefreshManager.isRefresh()) {
            mAdapter?.refreshData(data)
        } else {
            mAdapter?.loadMoreData(data)
        }
        if (mAdapter?.itemCount == 0) {
            showEmptyStatus(pl_limit, R.mipmap.icon_empty_bee, "暂无课程")
        } else {
            pl_limit?.showContent()
        }
    }

    override fun onClick(v: View?) {
        // Clicking the already selected button changes nothing but graying the others. Clicking
        // another button colours it with the theme colour, grays the rest and starts a pull
        // refresh with the new order.
        mTypeViews?.forEach {
            if (v == it.value) {
                if (it.key != mOrderType) {
                    it.value.setTextColor(mThemeColor)
                    mOrderType = it.key
                    pull_limit.autoRefresh()
                }
            } else {
                it.value.setTextColor(mGrayColor)
            }
        }
    }

    override fun showLoading(msg: String?) {
        pl_limit?.showLoading()
    }

    override fun hideLoading() {
        pl_limit?.showContent()
    }

    override fun showErrorPage(errorMsg: String?) {
        // With no rows, the error page replaces the list, and its retry reloads with the full-page
        // loader from the manager's start number. With rows already shown, only a toast appears
        // and the list stays visible.
        if (mAdapter?.itemCount == 0) {
            showErrorStatus(pl_limit, R.mipmap.common_bad_net, errorMsg
                    ?: "网络错误", "重新加载") { presenter?.getCourseList(mTypeId, mTwoTypeId, mOrderType, mRefreshManager.getStartNum(), true) }
        } else {
            ToastUtil.showCustomToast(errorMsg)
        }
    }

    override fun refreshComplete() {
        pull_limit?.refreshComplete()
    }

    override fun onDestroy() {
        mTypeViews?.clear()
        super.onDestroy()
    }

    private val handler: PtrDefaultHandlerWithLoadMore = object : PtrDefaultHandlerWithLoadMore() {
        override fun onRefreshBegin(frame: PtrFrameLayout?) {
            mRefreshManager.refresh()
            // A refresh always starts at offset 0 with the current order.
            presenter?.getCourseList(mTypeId, mTwoTypeId, mOrderType, 0, false)
        }

        override fun onLoadMoreBegin(frame: PtrFrameLayout?) {
            mRefreshManager.loadMore()
            // The offset is the current row count. For example, with 20 rows loaded, the next page
            // starts at 20.
            presenter?.getCourseList(mTypeId, mTwoTypeId, mOrderType, mAdapter?.itemCount ?: 0, false)
        }
    }

    companion object {
        /**
         * Either id may be null. The activity passes a null second-level id for the all-courses
         * page.
         */
        fun getInstance(typeId: String?, twoTypeId: String?): Fragment {
            val params = PowerUpFragment()
            val bundle = Bundle()
            bundle.putString("typeId", typeId)
            bundle.putString("twoTypeId", twoTypeId)
            params.arguments = bundle
            return params
        }
    }
}
