/*
 * Shows one paged list of courses for a type id taken from the fragment arguments, with a radio
 * group that chooses the sort order. The first request runs from onViewCreated. Pull-to-refresh,
 * load-more and sort changes advance RefreshManager and call SuperPresenter.getData with the id,
 * sort value and start number. Results come back through initData, which replaces or appends
 * adapter rows depending on whether RefreshManager is in refresh mode. refreshComplete stops the
 * list's loading indicator.
 */
package com.garrenex.zcloud.activity.knowsupermarket.supermarket

import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.nguyenhoanglam.progresslayout.ProgressLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.base.mvp.MvpFragment
import com.garrenex.core.http.RefreshManager
import com.garrenex.zcloud.R
import com.garrenex.zcloud.adapter.course.CourseSpecialAdapter
import com.garrenex.zcloud.bean.Course

class KSuperFragment() : MvpFragment<SuperPresenter>(), SuperContract.View, XRecyclerView.LoadingListener {
    companion object {
        /**
         * A null id is stored as is in the bundle and is read back as null in onViewCreated.
         */
        fun getInstance(id: String?): KSuperFragment {
            val fragment = KSuperFragment()
            val bundle = Bundle()
            bundle.putString("id", id)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * 分类id
     */
    private var mId: String? = null
    /**
     * 排序字段(1、人气 2、更新时间 3、用户评论)
     */
    private var mSeqType: String? = null
    /**
     * 刷新工具类
     */
    private val mRefreshManager = RefreshManager()
    /**
     * Guards against recreating the adapter and repeating the first request when the view is recreated,
     * for example after the ViewPager drops and restores the page.
     */
    private var mIsFirstIn: Boolean = true
    /**
     * 课程的Adapter
     */
    private var mCourseAdapter: CourseSpecialAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_ksuper
    }

    override fun createPresenter(): SuperPresenter? {
        return SuperPresenter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The flag is copied before it is cleared, so the later first-request check still sees the
        // original value.
        val isFirstIn = mIsFirstIn
        if (isFirstIn) {
            mIsFirstIn = false
            mId = arguments?.getString("id")
            mCourseAdapter = CourseSpecialAdapter(requireContext())
        }
        // These bindings are redone on every view creation because the views are new each time,
        // while the adapter instance is reused.
        requireView().findViewById<XRecyclerView>(R.id.xrv_ksuper).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<XRecyclerView>(R.id.xrv_ksuper).adapter = mCourseAdapter
        requireView().findViewById<XRecyclerView>(R.id.xrv_ksuper).setLoadingListener(this)
        requireView().findViewById<RadioGroup>(R.id.rg_ksuper).setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb_all -> {
                    mSeqType = null
                }
                R.id.rb_play -> {
                    mSeqType = "1"
                }
                R.id.rb_latest -> {
                    mSeqType = "2"
                }
                R.id.rb_comment -> {
                    mSeqType = "3"
                }
            }
            // Reloads through the list's refresh, which reaches onRefresh via the loading listener
            // set above and uses the new mSeqType.
            requireView().findViewById<XRecyclerView>(R.id.xrv_ksuper).refresh()
            SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId)
        }
        if (isFirstIn) {
            presenter?.getData(mId, mSeqType, mRefreshManager.getStartNum())
        }
    }

    override fun initData(data: List<Course>?) {
        // isRefresh tells whether the pending response answers a refresh or a load-more call.
        if (mRefreshManager.isRefresh) {
            mCourseAdapter?.refreshData(data)
        } else {
            mCourseAdapter?.loadMoreData(data)
        }
        // The adapter count is checked after the update, so an empty load-more page leaves
        // existing rows visible.
        if (mCourseAdapter?.itemCount == 0) {
            showEmptyStatus(requireView().findViewById(R.id.progress_ksuper), R.mipmap.icon_empty_bee, "暂无数据")
        } else {
            requireView().findViewById<ProgressLayout>(R.id.progress_ksuper)?.showContent()

        }
    }

    override fun refreshComplete() {
        requireView().findViewById<XRecyclerView>(R.id.xrv_ksuper)?.refreshComplete()

    }

    override fun onRefresh() {
        mRefreshManager.refresh()
        presenter?.getData(mId, mSeqType, mRefreshManager.getStartNum())
    }

    override fun onLoadMore() {
        mRefreshManager.loadMore()
        presenter?.getData(mId, mSeqType, mRefreshManager.getStartNum())
    }
}
