/*
 * Requests a lecturer's courses from TeacherModle starting at an offset and reports the result to
 * the attached view. Both outcomes first call refreshComplete. On success the view gets the
 * response's list, and on failure the error message is shown as a toast.
 */
package com.garrenex.zcloud.learnbar.lecturer.online

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.Course
import com.garrenex.zcloud.modle.TeacherModle

class LBOnlineCoursePresenter : BasePresenter<LBOnlineCourseContract.View>(),
    LBOnlineCourseContract.Presenter {

    private val mTeacherModle = TeacherModle()
    override fun getOnlineCourse(lecturerId: String?, startNum: Int) {
        // A null or empty id returns before any request, so the view gets no callback and its load
        // indicator is not finished.
        if (lecturerId.isNullOrEmpty()) return
        val subscriber =
            object : SubscribeCallback<ListResponse<Course>>() {
                override fun onSuccess(
                    response: BaseResponse<ListResponse<Course>>,
                    data: ListResponse<Course>?
                ) {
                    // getView() may return null once the view is detached, and ?. then skips both
                    // updates.
                    getView()?.refreshComplete()
                    getView()?.initCourseList(data?.list)
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    getView()?.refreshComplete()
                    ToastUtil.showCustomToast(errorMsg)
                }
            }
        addSubscriber(mTeacherModle.getCourseByLecturer(lecturerId, startNum, subscriber))
    }
}
