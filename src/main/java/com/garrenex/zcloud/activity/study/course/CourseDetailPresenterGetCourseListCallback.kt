/*
 * Feeds the lesson list of a course to the view through initCourseList, and shows the server
 * message as a toast when the request fails.
 */
package com.garrenex.zcloud.activity.study.course

import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.study.LessonInfo

/**
 * 描述: 课程列表回调
 */
class CourseDetailPresenterGetCourseListCallback(private val presenter: CourseDetailPresenter) : SubscribeCallback<ListResponse<LessonInfo>>(){
    /**
     * A null response hands the view a null list, which the view must accept. A failure only
     * toasts, and the current list stays as it was.
     */
    override fun onSuccess(response: BaseResponse<ListResponse<LessonInfo>>, data: ListResponse<LessonInfo>?) {
        // Only the list is passed on; the page's totalCount is not used here.
        presenter.getView()?.initCourseList(data?.list)
    }

    override fun onFailure(errorMsg: String?, errorCode: Int?) {
        ToastUtil.showCustomToast(errorMsg)
    }
}
