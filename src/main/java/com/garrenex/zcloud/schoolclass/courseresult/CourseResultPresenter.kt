/*
 * Loads one course's progress for one class through SchModle and reports the result to the
 * attached view, if there is one.
 */
package com.garrenex.zcloud.schoolclass.courseresult

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.zcloud.bean.schoolclass.CourseProgressInfo
import com.garrenex.zcloud.modle.SchModle

class CourseResultPresenter : BasePresenter<CourseResultContract.View>(), CourseResultContract.Presenter {

    private val mClassModle = SchModle()

    override fun getCourseProgress(classId: String?, courseId: String?) {
        // Null or empty ids end any running pull and show the not-found error without making a
        // network call.
        if (classId.isNullOrEmpty() || courseId.isNullOrEmpty()) {
            getView()?.refreshComplete()
            getView()?.showErrorPage("该课程不存在")
            return
        }
        // One request holds the whole class (the model asks for up to 1000 rows).
        addSubscriber(mClassModle.getCourseProgress(classId, courseId, 0, object : SubscribeCallback<CourseProgressInfo>() {
            // Both outcomes end the pull first, then show the data or the error; when getView() is
            // null, nothing is shown.
            override fun onSuccess(response: BaseResponse<CourseProgressInfo>, data: CourseProgressInfo?) {
                getView()?.refreshComplete()
                getView()?.initCourseProgress(data)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.refreshComplete()
                getView()?.showErrorPage(errorMsg)
            }
        }))
    }
}
