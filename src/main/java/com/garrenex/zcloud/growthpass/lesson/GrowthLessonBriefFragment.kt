/*
 * Shows a lesson's course brief: a header view for choosing a course, above a list of that
 * course's lessons fetched by LessonBriefPresenter. The lesson comes from getInstance, which keeps
 * it both in a field and as JSON in the arguments. onViewCreated restores it if needed, builds the
 * list, requests the course's lessons and requests them again whenever a "lesson_study_complete"
 * event arrives. Choosing a lesson either opens a web page or posts its id on the
 * "lesson_rechoose" channel. Most of the other View callbacks from the shared brief contract have
 * empty bodies.
 */
package com.garrenex.zcloud.growthpass.lesson

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.MvpFragment
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.RefreshManager
import com.garrenex.zcloud.R
import com.garrenex.zcloud.adapter.growthpass.GrLessonStudyListAdapter
import com.garrenex.zcloud.bean.Course
import com.garrenex.zcloud.bean.Lecturer
import com.garrenex.zcloud.bean.study.LessonInfo
import com.garrenex.zcloud.bean.study.LessonStudyStatusBean
import com.garrenex.zcloud.bean.study.comment.CommentReply
import com.garrenex.zcloud.bean.study.comment.LessonComment
import com.garrenex.zcloud.learnbar.LBWebActivity
import com.garrenex.zcloud.lessondetail.brief.LessonBriefContract
import com.garrenex.zcloud.lessondetail.brief.LessonBriefPresenter
import com.garrenex.zcloud.view.growth.GrowthLessonBriefHeaderView
import kotlinx.android.synthetic.main.fragment_lesson_brief.*

class GrowthLessonBriefFragment : MvpFragment<LessonBriefPresenter>(), LessonBriefContract.View, GrLessonStudyListAdapter.CourseChooseCallback {

    private var mLessonInfo: LessonInfo ?= null
    // This is set to false on the first onViewCreated, and later calls on the same instance return
    // early, so setup, the observers and the first fetch run only once per instance.
    private var mIsFirstIn = true
    private var mGrowsHeaderView: GrowthLessonBriefHeaderView ?= null
    private var mCourseChooseAdapter: GrLessonStudyListAdapter?= null
    private var mIndicatorTop = 0
    private val mRefreshManager = RefreshManager()

    companion object{
        // The lesson is kept in a field and, as JSON, in the arguments, so it comes back when the
        // system recreates the fragment.
        fun getInstance(mLessonInfo: LessonInfo?): GrowthLessonBriefFragment {
            val fragment = GrowthLessonBriefFragment()
            fragment.arguments = Bundle().apply { putString("lessonInfo", JSON.toJSONString(mLessonInfo)) }
            fragment.setArguments(mLessonInfo)
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_lesson_brief
    }

    fun setArguments(mLessonInfo: LessonInfo?){
        this.mLessonInfo = mLessonInfo
    }

    override fun createPresenter(): LessonBriefPresenter? {
        return LessonBriefPresenter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!mIsFirstIn) return
        mIsFirstIn = false
        // The lesson is rebuilt from the JSON argument only when the field is empty, as it is
        // after the system recreates the fragment without going through getInstance.
        if (mLessonInfo == null) mLessonInfo = JSON.parseObject(arguments?.getString("lessonInfo"), LessonInfo::class.java)
        rv_lesson.layoutManager = LinearLayoutManager(context)
        val mGrowsHeaderViewLayoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        mGrowsHeaderView = GrowthLessonBriefHeaderView(context).apply {
            layoutParams = mGrowsHeaderViewLayoutParams
        }
        // The header holds the course choice and receives every lesson list in initPageLesson,
        // even a null or single-item list.
        rv_lesson.addHeaderView(mGrowsHeaderView)
        rv_lesson.isLoadingMoreEnabled = false
        mCourseChooseAdapter = GrLessonStudyListAdapter(mActivity)
        mCourseChooseAdapter!!.setCourseChooseListener(this)
        rv_lesson.adapter = mCourseChooseAdapter
        rv_lesson.isPullRefreshEnabled = false
        LiveEventBus.get().with("lesson_brief_info", LessonInfo::class.java)
            .observe(this,object : Observer<LessonInfo> {
                override fun onChanged(t: LessonInfo?) {}
            })
        // A null courseId is passed on to the presenter as it is.
        presenter?.getPageLesson(mLessonInfo?.courseId,true)
        // Each study-complete event fetches the same course's lessons again, so the list reflects
        // the new study state.
        LiveEventBus.get().with("lesson_study_complete", Any::class.java)
            .observe(this) {
                presenter?.getPageLesson(mLessonInfo?.courseId,true)
            }
    }

    override fun initCommentData(data: ListResponse<LessonComment?>?) {
    }

    override fun showOtherReply(data: List<CommentReply>?) {
    }

    override fun initPageLesson(data: List<LessonInfo>?, isGrows: Boolean?) {
        // The header is always updated, but the adapter is refreshed only for more than one
        // lesson, so with zero or one lesson the list keeps whatever it showed before.
        mGrowsHeaderView?.initCourseChoose(data,mLessonInfo)
        if (data != null && data.size > 1) {
            mCourseChooseAdapter?.let {
                // The current lesson id is set before refreshData, so it is already in place when
                // the new data is applied.
                it.setCurrentPlayLessonId(mLessonInfo?.id)
                it.refreshData(data)
            }
        }
    }

    override fun setStudyCompleteStatus(list: MutableList<LessonStudyStatusBean?>?, isShowDialog: Boolean) {
    }

    fun getPageLessons():List<LessonInfo>?{
        // This is null until onViewCreated builds the adapter; after that it is the last list that
        // had more than one lesson.
        return mCourseChooseAdapter?.datas
    }

    override fun refreshComplete() {
        // The safe call covers the case where the view is no longer there when the presenter
        // finishes.
        rv_lesson?.loadMoreComplete()
    }

    override fun initLessonRecommend(data: List<Course>?) {
    }

    override fun focusSuccess(action: String) {
    }

    override fun lessonGoodSuccess(openFlag: String) {
    }

    override fun initLectureInfo(courseDetail: Lecturer?) {
    }

    override fun replyCommentSuccess(replyId: String?, text: String, backId: String?) {
    }

    override fun deleteCommentSuccess(type: String) {
    }

    // The adapter calls this through the CourseChooseCallback registered in onViewCreated.
    override fun courseChoose(data: LessonInfo) {
        // 类型 5 的课程用网页打开
        if (data.lessonType == 5) {
            LBWebActivity.startThisActivity(mActivity,data.lessonPath,data.title
                ,data.id,data.completeTime)
        } else {
            // Other lesson types are not opened here; only the id is posted, for whatever screen
            // observes "lesson_rechoose".
            LiveEventBus.get().with("lesson_rechoose").post(data.id)
        }
    }
}
