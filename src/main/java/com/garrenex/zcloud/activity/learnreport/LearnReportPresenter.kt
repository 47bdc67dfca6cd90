/*
 * Fetches the study report through CourseModel and forwards it to the view.
 */
package com.garrenex.zcloud.activity.learnreport

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.course.StudyReport
import com.garrenex.zcloud.modle.CourseModel

class LearnReportPresenter : BasePresenter<LearnReportContract.View>(), LearnReportContract.Presenter {

    private val mCourseModel = CourseModel()

    override fun getStudyReport() {
        // Loading is hidden on both outcomes; success passes the data, which may be null, to
        // initData, while failure only shows a toast, so the view keeps its earlier content.
        getView()?.showLoading()
        addSubscriber(mCourseModel.getStudyReport(object : SubscribeCallback<StudyReport>() {
            override fun onSuccess(response: BaseResponse<StudyReport>, data: StudyReport?) {
                getView()?.hideLoading()
                getView()?.initData(data)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.hideLoading()
                ToastUtil.showCustomToast(errorMsg)
            }
        }))
    }
}
