/*
 * Loads the growth course list, and the lessons of one course, for a NewStaffContract.View and
 * pushes the results to it. growthCourseList splits the returned courses into pages of ten and
 * stamps each course with its index and its count of completed lessons. It also finds the last
 * passed course and rebuilds mGrowthCourseIds, a summary list that other code reads through
 * getGrowthCourseIds. getCourseList creates a CourseModel on first use and hands the lesson list
 * to the view. Each callback hides the loading indicator before it updates the view or shows a
 * toast.
 */
package com.garrenex.zcloud.growthguide.staff

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.growth.GrowthIntr
import com.garrenex.zcloud.bean.growth.NewGrowthCourseInfo
import com.garrenex.zcloud.bean.study.LessonInfo
import com.garrenex.zcloud.bean.study.LessonStudyStatus
import com.garrenex.zcloud.modle.CourseModel
import com.garrenex.zcloud.modle.GrowthModle

class NewStaffPresenter: BasePresenter<NewStaffContract.View>(), NewStaffContract.Presenter {

    private val mGrowthModle = GrowthModle()
    private var mCourseMole: CourseModel? = null
    /**
     * Null until the first successful course-list load, then rebuilt in place on each later
     * success.
     */
    private var mGrowthCourseIds: ArrayList<GrowthIntr>? = null

    /**
     * 获取成长课程
     */
    override fun growthCourseList(showLoading: Boolean) {
        if (showLoading) {
            getView()?.showLoading()
        }
        addSubscriber(mGrowthModle.growthCourseList(object: SubscribeCallback<ListResponse<NewGrowthCourseInfo>>(){
            override fun onSuccess(
                response: BaseResponse<ListResponse<NewGrowthCourseInfo>>,
                data: ListResponse<NewGrowthCourseInfo>?
            ) {
                getView()?.hideLoading()
                // Holds one inner list per page of ten courses, passed to the view together with
                // the flat list.
                val ciplArray = arrayListOf<MutableList<NewGrowthCourseInfo>>()
                var completePosition = -1
                var curList: MutableList<NewGrowthCourseInfo>? = null
                if (mGrowthCourseIds == null) {
                    mGrowthCourseIds = arrayListOf()
                }
                // Clearing before refilling keeps a reload from appending duplicates to the
                // previous summaries.
                mGrowthCourseIds?.clear()
                data?.list?.forEachIndexed { i: Int, courseInfo: NewGrowthCourseInfo ->
                    //页码
                    if (i % 10 == 0) {
                        // A new page starts at indexes 0, 10, 20 and so on, so 23 courses give
                        // pages of 10, 10 and 3.
                        curList = arrayListOf()
                        ciplArray.add(curList!!)
                    }
                    //赋值游标
                    courseInfo.position = i
                    curList?.add(courseInfo)

                    //完成课程
                    if (courseInfo.isPass == "1") {
                        // This ends as the index of the last passed course: passes at 0, 1 and 4
                        // give 4, and no pass leaves -1.
                        completePosition = i
                    }
                    //课时完成总数
                    var completeNum = 0
                    courseInfo.lessonList?.forEach { lessInfo ->
                        if (LessonStudyStatus.isCompleted(lessInfo.lessonStudyStatus)) {
                            completeNum++
                        }
                    }
                    // This counts only lessons that LessonStudyStatus.isCompleted accepts.
                    courseInfo.completeCourse = completeNum

                    val growthIntr = GrowthIntr()
                    growthIntr.growthId = courseInfo.growCourseId
                    growthIntr.lessonId = courseInfo.lessonId
                    growthIntr.isPass = courseInfo.isPass
                    growthIntr.growLessonType = courseInfo.growLessonType
                    growthIntr.barrierType = courseInfo.barrierType
                    mGrowthCourseIds?.add(growthIntr)
                }
                getView()?.initCourseList(ciplArray, data?.list, completePosition)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.hideLoading()
                ToastUtil.showCustomToast(errorMsg)
            }
        }))
    }
    /**
     * Returns the field itself rather than a copy, so callers see later rebuilds, and any change
     * they make alters this presenter's list.
     */
    fun getGrowthCourseIds(): ArrayList<GrowthIntr>? {
        return mGrowthCourseIds
    }

    /**
     * 获取当前课程
     */
    override fun getCourseList(courseId: String?) {
        // A null id shows a toast and sends no request.
        courseId ?: run {
            ToastUtil.showToast("课程不存在")
            return
        }
        // Created on first use and shared with completeStudy.
        if (mCourseMole == null) {
            mCourseMole = CourseModel()
        }
        getView()?.showLoading()
        addSubscriber(mCourseMole?.queryCourseList(courseId,
            object : SubscribeCallback<ListResponse<LessonInfo>>() {
                override fun onSuccess(
                    response: BaseResponse<ListResponse<LessonInfo>>,
                    data: ListResponse<LessonInfo>?
                ) {
                    getView()?.hideLoading()
                    getView()?.initLessonItem(data?.list)

                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    getView()?.hideLoading()
                    ToastUtil.showToast(errorMsg)
                }
            }))
    }

    override fun completeStudy(lessonId: String?) {
        lessonId ?: return
        if (mCourseMole == null) {
            mCourseMole = CourseModel()
        }
    }
}
