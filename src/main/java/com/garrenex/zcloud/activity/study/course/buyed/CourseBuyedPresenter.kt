/*
 * Fetches a page of bought courses from CourseModel and reports the result back to the attached
 * view.
 */
package com.garrenex.zcloud.activity.study.course.buyed

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.Course
import com.garrenex.zcloud.modle.CourseModel

class CourseBuyedPresenter : BasePresenter<CourseBuyedContract.View>(), CourseBuyedContract.Presenter {

    private val mCourseModel = CourseModel()

    override fun queryCourseBuyed(startNum: Int) {
        addSubscriber(mCourseModel.queryCourseBuyedList(startNum, object : SubscribeCallback<ListResponse<Course>>(){
            // Passes on only the list inside the response. A null body becomes a null list for the
            // view.
            override fun onSuccess(response: BaseResponse<ListResponse<Course>>, data: ListResponse<Course>?) {
                getView()?.initData(data?.list)
            }

            // Stops the pull indicator so the view is not left refreshing, then shows the server
            // message as a toast.
            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.refreshComplete()
                ToastUtil.showCustomToast(errorMsg)
            }
        }))
    }
}
