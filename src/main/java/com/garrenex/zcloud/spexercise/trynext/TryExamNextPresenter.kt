/*
 * Loads a course's lessons through CourseModel and reports the outcome to the attached view, if
 * there is one.
 */
package com.garrenex.zcloud.spexercise.trynext

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.study.LessonInfo
import com.garrenex.zcloud.modle.CourseModel

class TryExamNextPresenter : BasePresenter<TryExamNextContract.View>(), TryExamNextContract.Presenter {

    private val mCourseMole = CourseModel()

    override fun getCourseList(courseId: String?) {
        // A null id stops the request before any loading state is shown, so the view keeps its
        // current page.
        if (courseId == null) {
            ToastUtil.showToast("课程不存在")
            return
        }
        getView()?.showLoadingPage()
        addSubscriber(mCourseMole.queryCourseList(courseId, object : SubscribeCallback<ListResponse<LessonInfo>>() {
            override fun onSuccess(response: BaseResponse<ListResponse<LessonInfo>>, data: ListResponse<LessonInfo>?) {
                // Only the inner list is passed on. If data is null, the view receives null and
                // shows the empty page.
                getView()?.initCourseList(data?.list)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.showErrorPage(errorMsg)
            }
        }))
    }

}
