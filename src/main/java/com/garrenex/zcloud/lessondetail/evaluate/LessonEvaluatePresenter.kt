/*
 * Loads one course's score info through CourseEvaModle and passes the result to the attached view.
 * A valid request first shows the loading page and then ends in initCourseEvaInfo on success or
 * showErrorPage on failure. The subscription is handed to addSubscriber.
 */
package com.garrenex.zcloud.lessondetail.evaluate

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.score.ScoreCourseEvaInfo
import com.garrenex.zcloud.modle.CourseEvaModle

class LessonEvaluatePresenter : BasePresenter<LessonEvaluateContract.View>(), LessonEvaluateContract.Presenter {

    private val mEvaModle = CourseEvaModle()

    override fun getCourseScoreInfo(courseId: String?) {
        // A null or empty id only shows a toast and changes no view state, so the page keeps
        // whatever it showed before.
        if (courseId.isNullOrEmpty()) {
            ToastUtil.showCustomToast("该课程不存在")
            return
        }
        getView()?.showLoadingPage()
        addSubscriber(mEvaModle.getCourseEvaInfo(courseId, object : SubscribeCallback<ScoreCourseEvaInfo>() {
            override fun onSuccess(response: BaseResponse<ScoreCourseEvaInfo>, data: ScoreCourseEvaInfo?) {
                // getView() is checked again inside the callbacks because the view may have
                // detached while the request was running.
                getView()?.initCourseEvaInfo(data)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.showErrorPage(errorMsg)
            }
        }))
    }

}
