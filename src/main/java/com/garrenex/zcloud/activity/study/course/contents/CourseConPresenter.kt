/*
 * Loads a course's lesson list through CourseModel and hands it to the view. The subscription is
 * registered with addSubscriber, and a failure or a missing payload shows a toast instead of
 * calling the view.
 */
package com.garrenex.zcloud.activity.study.course.contents

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.study.LessonInfo
import com.garrenex.zcloud.modle.CourseModel

/**
 * 课程-目录页
 */
class CourseConPresenter : BasePresenter<CourseConContract.View>(), CourseConContract.Presenter{

    private val mCourseModel = CourseModel()
    /**
     * 获取课程目录
     */
    override fun getCourseList(courseId: String) {
        addSubscriber(mCourseModel.queryCourseList(courseId,
            object : SubscribeCallback<ListResponse<LessonInfo>>() {
                override fun onSuccess(response : BaseResponse<ListResponse<LessonInfo>>, data: ListResponse<LessonInfo>?) {
                    // A successful response without data shows the server's retInfo and leaves the
                    // view untouched, so the current list stays as it was.
                    if (data == null) ToastUtil.showCustomToast(response.retInfo)
                    else getView()?.initData(data.list)
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    ToastUtil.showCustomToast(errorMsg)
                }
            }))
    }

}
