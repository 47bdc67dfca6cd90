/*
 * Fetches a page of limited-free courses through CourseModel and forwards the result to the view.
 * On both success and failure, it first ends the pull-to-refresh indicator, then hands over either
 * the list or the error message.
 */
package com.garrenex.zcloud.activity.study.course.limit

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.zcloud.bean.Course
import com.garrenex.zcloud.modle.CourseModel

class LimitCoursePresenter: BasePresenter<LimitCourseContract.View>(), LimitCourseContract.Presenter {
    private val mCourseModel = CourseModel()

    override fun getAllLimitCourse(orderType: String, startNum: Int, showLoading: Boolean) {
        if (showLoading) getView()?.showLoadingPage()
        // The model's returned subscription is handed to addSubscriber from the base presenter.
        addSubscriber(mCourseModel.getAllLimitCourse(orderType, startNum, object : SubscribeCallback<ListResponse<Course>>(){
            override fun onSuccess(response: BaseResponse<ListResponse<Course>>, data: ListResponse<Course>?) {
                getView()?.refreshComplete()
                // Only the inner list is passed on, so a null payload reaches the view as null.
                getView()?.initCourseData(data?.list)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.refreshComplete()
                getView()?.showErrorPage(errorMsg)
            }
        }))
    }
}
