/*
 * Loads the top-level course zone types for an id. It shows a loading state and runs the model
 * request inside netRequest. On success it hides loading and passes the list to the view; that
 * list may be null. On failure it shows the view's error page.
 */
package com.garrenex.zcloud.coursezone

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.zcloud.modle.CourseZoneModel

class CourseZonePresenter : BasePresenter<CourseZoneContract.View>(), CourseZoneContract.Presenter {

    private val mCourseZoneModel = CourseZoneModel()

    override fun getCourseZoneTopType(id: String) {
        getView()?.showLoading()
        netRequest {
            mCourseZoneModel.getCourseZoneTopTypeList(id, object : SubscribeCallback<List<CourseZoneBean>>() {
                override fun onSuccess(response: BaseResponse<List<CourseZoneBean>>, data: List<CourseZoneBean>?) {
                    getView()?.hideLoading()
                    getView()?.initCourseZoneTopType(data)
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    getView()?.showErrorPage()
                }
            })
        }
    }
}
