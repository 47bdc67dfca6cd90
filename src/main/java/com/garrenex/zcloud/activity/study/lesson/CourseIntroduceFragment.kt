/*
 * Shows a lesson's introduction and its comment list. onViewCreated reads the lesson, course and
 * lecturer ids from the fragment arguments and builds a CourseIntroduceDataProvider over the
 * RecyclerView, which requests and displays the data. Pull-to-refresh is turned off, and more
 * comments load through the SmartRefreshLayout's load-more gesture. pageIndex and pageSize become
 * the offset passed to getLessonComment. The provider reports each comment load through onSuccess
 * or onError, which stop the load-more animation. The public forwarding methods act only after
 * onViewCreated has created the provider; before that, the safe calls make them do nothing.
 */
package com.garrenex.zcloud.activity.study.lesson

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.garrenex.core.base.CoreBaseFragment
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.ImageCours
import com.garrenex.zcloud.bean.study.LessonSimpleInfo
import com.garrenex.zcloud.bean.study.comment.LatestComment

open class CourseIntroduceFragment : CoreBaseFragment(), CourseIntroduceDataProvider.OnLoadCommentListResult {
    var dataProvider: CourseIntroduceDataProvider? = null
    var mLessonId: String? = null
    var yLayout: LinearLayoutManager? = null

    override fun getLayoutRes(): Int = R.layout.fragment_course_introduction

    var pageIndex = 1//评论分页加载下一页
    var pageSize = 20//每页加载个数

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        yLayout = LinearLayoutManager(context!!)
        requireView().findViewById<SmartRefreshLayout>(R.id.srlayout).setEnableRefresh(false)

        requireView().findViewById<RecyclerView>(R.id.recyclerLayout).run {
            layoutManager = yLayout
        }
        val courseId = arguments?.getString("courseId")
        val lecturerId = arguments?.getString("lecturerId")
        val lessonId = arguments?.getString("lessonId")
        mLessonId = lessonId
        val lessonType = arguments?.getInt("lessonType")
        val whichActivity = arguments?.getString("whichActivity")
        val growCourseId = arguments?.getString("growCourseId")


        // whichActivity must be present in the arguments, or the !! throws before the provider
        // exists.
        dataProvider = CourseIntroduceDataProvider(activity!!, requireView().findViewById(R.id.recyclerLayout), courseId, lecturerId, lessonId, lessonType, whichActivity!!)

        dataProvider!!.setGrowCourseId(growCourseId)

        // The listener is registered before any request is sent, so the first comment load already
        // reports to onSuccess or onError.
        dataProvider!!.setLoadCommentListResult(this@CourseIntroduceFragment)
        //请求接口,并显示数据
        dataProvider!!.requestAndDisplay()

        requireView().findViewById<RecyclerView>(R.id.recyclerLayout).isNestedScrollingEnabled = true

        // The offset counts comments rather than pages: with pageSize 20, the first load-more
        // raises pageIndex from 1 to 2 and requests offset (2-1)*20 = 20.
        requireView().findViewById<SmartRefreshLayout>(R.id.srlayout).setOnLoadMoreListener { it ->
            pageIndex++
            val page: Int = (pageIndex - 1) * pageSize
            dataProvider?.getLessonComment(lessonId!!, page, pageSize, false)
        }
        // Initial load of the first comment page at offset 0, with the flag set to true, unlike
        // the load-more path.
        refreshCommentList()
    }

    public fun setLongImage(imageCours: ImageCours)
    {
        dataProvider?.addLongImage(imageCours)
    }

    public fun addLessonSimpleInfo(simpleInfo: LessonSimpleInfo)
    {
        dataProvider?.addLessonSimpleInfo(simpleInfo)
    }

    fun refreshCommentList() {
        // Resetting to 1 gives offset 0, so later load-more requests continue from the second page
        // again.
        pageIndex = 1
        val page: Int = (pageIndex - 1) * pageSize
        dataProvider?.getLessonComment(dataProvider?.lessonId!!, page, pageSize, true)
    }

    fun refreshHotCommentList() {
        dataProvider?.loadLessonDatas(mLessonId!!, false)
    }

    fun addNewComment(comment: LatestComment) {
        dataProvider?.addNewComment(comment)
    }

    fun scrollToCommentPosition() {
        val layoutManager = requireView().findViewById<RecyclerView>(R.id.recyclerLayout).layoutManager as LinearLayoutManager
        // Uses the list index the provider holds as commentPosition and aligns that row with the
        // top edge (offset 0).
        layoutManager.scrollToPositionWithOffset(dataProvider!!.commentPosition, 0)
    }

    override fun onSuccess() {
        // The callback can arrive after the fragment is detached, when requireView would throw.
        if (!isAdded) return
        requireView().findViewById<SmartRefreshLayout>(R.id.srlayout).finishLoadMore()
    }

    override fun onError() {
        if (!isAdded) return
        // Rolls the counter back so the next load-more asks for the same offset again.
        pageIndex--
        requireView().findViewById<SmartRefreshLayout>(R.id.srlayout).finishLoadMore()
    }
}
