/*
 * Shows one lecturer's courses in a list that grows by pull-up loading, with refresh turned off.
 * The lecturer id comes from the arguments set by getInstance. onViewCreated wires the adapter and
 * the load-more listener, then asks the presenter for offset 0. Each later load passes the
 * adapter's item count as the offset. The presenter answers through refreshComplete and
 * initCourseList, and initCourseList shows an empty image when the adapter holds nothing. Tapping
 * a row opens a destination chosen by the course's lessonType.
 */
package com.garrenex.zcloud.learnbar.lecturer.online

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
import com.garrenex.core.util.CheckCourseUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.Course
import com.garrenex.zcloud.learnbar.LBWebActivity
import com.garrenex.zcloud.lessondetail.LessonDetailActivity

/**
 *@desc:讲师在线课程
 */
class LBOnlineCourseFragment : MvpFragment<LBOnlineCoursePresenter>(), LBOnlineCourseContract.View,
    OnLoadMoreListener, LBOnlineCourseAdapter.OnLineCourseCallback {
    /**
     * onLoadMore switches this to load-more mode, and initCourseList reads it to choose between
     * refreshData and loadMorData.
     */
    private val mRefreshManager = RefreshManager()
    private var mAdapter: LBOnlineCourseAdapter? = null
    //讲师ID
    private var mLecturerId: String? = null
    //空白图片
    private var mEmptyDrawable: Drawable? = null

    companion object {
        /**
         * The "lecturerId" key must match the one read in onViewCreated. A null id is stored as it
         * is, and the presenter then sends no request.
         */
        fun getInstance(lecturerId: String?): Fragment {
            val fragment = LBOnlineCourseFragment()
            val dataBundle = Bundle().run {
                putString("lecturerId", lecturerId)
                this
            }
            fragment.arguments = dataBundle
            return fragment
        }
    }

    override fun createPresenter(): LBOnlineCoursePresenter = LBOnlineCoursePresenter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mLecturerId = arguments?.getString("lecturerId")

        requireView().findViewById<RecyclerView>(R.id.xr_lb_online).layoutManager =
            LinearLayoutManager(context)
        mAdapter = LBOnlineCourseAdapter(requireContext())
        mAdapter?.setOnLineListener(this)
        requireView().findViewById<RecyclerView>(R.id.xr_lb_online).adapter = mAdapter

        requireView().findViewById<SmartRefreshLayout>(R.id.sfl_lb_online).setEnableRefresh(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.sfl_lb_online).setOnLoadMoreListener(this)

        presenter?.getOnlineCourse(mLecturerId, 0)
    }

    override fun getLayoutId(): Int = R.layout.fragment_lb_course_online

    /**
     * course can be null when the response carried no list; it is passed to the adapter unchanged.
     */
    override fun initCourseList(course: List<Course>?) {
        if (mRefreshManager.isRefresh()) {
            mAdapter?.refreshData(course)
        } else {
            mAdapter?.loadMorData(course)
        }
        mAdapter?.let {
            // The check runs after the data is applied, so appending an empty page to rows already
            // shown does not show the empty state.
            if (it.isEmpty) {
                if (mEmptyDrawable == null) {
                    mEmptyDrawable =
                        ResourcesCompat.getDrawable(
                            resources,
                            R.mipmap.icon_empty_bee,
                            null
                        )
                }
                it.showEmptyState(mEmptyDrawable, "暂无课程～")
            }
        }
    }

    override fun onlineCourseCallback(data: Course) {//跳转到在线课程详情页
        // Types "1" to "4" and "6" open LessonDetailActivity with lessonId. Type "5" opens
        // LBWebActivity with lessonPath, title and id. Type "7" hands id to CheckCourseUtil. Any
        // other value does nothing. context!! throws if the fragment is no longer attached.
        when(data.lessonType){
            "1" -> LessonDetailActivity.startThisActivity(context!!,data.lessonId)
            "2" -> LessonDetailActivity.startThisActivity(context!!,data.lessonId)
            "3","4","6" -> LessonDetailActivity.startThisActivity(context!!,data.lessonId)
            "5" -> LBWebActivity.startThisActivity(context!!,data.lessonPath,data.title,data.id)
            "7" -> {
                val checker = CheckCourseUtil()
                checker.startCheckCourse(context!!, data.id)
            }
        }
    }

    /**
     * Ends the load-more indicator; the presenter calls this on both success and failure.
     */
    override fun refreshComplete() {
        requireView().findViewById<SmartRefreshLayout>(R.id.sfl_lb_online).finishLoadMore()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {//上拉加载更多
        mRefreshManager.loadMore()
        // The offset is the number of rows already held, so with 20 rows shown the next request
        // starts at 20.
        if (presenter != null) presenter?.getOnlineCourse(mLecturerId, mAdapter?.itemCount ?: 0)
    }

}
