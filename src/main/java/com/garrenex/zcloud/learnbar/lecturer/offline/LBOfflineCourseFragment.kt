/*
 * Lists one lecturer's offline courses with load-more paging only. The lecturer id travels in the
 * arguments set by getInstance and is read in onViewCreated, which then requests offset 0. Each
 * load-more asks the presenter for data starting at the adapter's current item count. The
 * presenter answers with refreshComplete, which stops the footer, and initOfflineCourses, which
 * replaces or appends data depending on RefreshManager. An empty state is shown whenever the
 * adapter ends up with no items.
 */
package com.garrenex.zcloud.learnbar.lecturer.offline

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.garrenex.core.base.mvp.MvpFragment
import com.garrenex.core.http.RefreshManager
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.learnbar.LBOfflineCourse

/**
 * 学习吧讲师详情线下课程View
 */
class LBOfflineCourseFragment:MvpFragment<LBOfflineCoursePresenter>(),LBOfflineCourseContract.View ,OnLoadMoreListener{

  private var mLecturerId: String? = null
  /**
   * Its isRefresh state decides whether incoming data replaces the list or is appended; onLoadMore
   * switches it to load-more.
   */
  private val mRefreshManager = RefreshManager()
  private var mAdapter: LBOfflineCourseAdapter? = null
  private var mEmptyDrawable: Drawable? = null

  override fun createPresenter(): LBOfflineCoursePresenter {
    return LBOfflineCoursePresenter()
  }

  override fun getLayoutId() = R.layout.fragment_lb_course_offline

  companion object {
    /**
     * Stores the lecturer id under "lecturerId", the key onViewCreated reads back.
     */
    fun getInstance(lecturerId: String?): Fragment {
      return LBOfflineCourseFragment().apply {
        val bundle = Bundle().apply {
          putString("lecturerId", lecturerId)
        }
        this.arguments = bundle
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    mLecturerId = arguments?.getString("lecturerId")
    requireView().findViewById<RecyclerView>(R.id.xr_lb_offline).apply {
      layoutManager = LinearLayoutManager(this@LBOfflineCourseFragment.context)
    }
    mAdapter = LBOfflineCourseAdapter(requireContext())
    requireView().findViewById<RecyclerView>(R.id.xr_lb_offline).adapter = mAdapter
    // Pull-to-refresh is disabled, so load-more is the only trigger for further requests.
    requireView().findViewById<SmartRefreshLayout>(R.id.srl_lb_offline).setEnableRefresh(false)
    requireView().findViewById<SmartRefreshLayout>(R.id.srl_lb_offline).setOnLoadMoreListener(this)
    //获取线下课程
    presenter?.getOfflineCourseData(mLecturerId, 0)
  }

  override fun initOfflineCourses(course: List<LBOfflineCourse>?) {
    if (mRefreshManager.isRefresh()) {
      mAdapter?.refreshData(course)
    } else {
      mAdapter?.loadMorData(course)
    }
    //设置空布局
    mAdapter?.apply {
      if (isEmpty()) {
        // The empty drawable is loaded on first need and cached for later empty results.
        if (mEmptyDrawable == null) mEmptyDrawable = ResourcesCompat.getDrawable(resources, R.mipmap.icon_empty_bee, null)
        showEmptyState(mEmptyDrawable, "暂无课程～")
      }
    }
  }

  override fun refreshComplete() {
    // Runs after both success and failure, so the load-more footer stops in either case.
    requireView().findViewById<SmartRefreshLayout>(R.id.srl_lb_offline).finishLoadMore()
  }

  override fun onLoadMore(refreshLayout: RefreshLayout) {
    mRefreshManager.loadMore()
    // The offset is the number of items already shown; for example, 20 loaded rows request from
    // 20.
    presenter?.getOfflineCourseData(mLecturerId, mAdapter?.itemCount ?: 0)
  }
}
