/*
 * Loads one page of courses through HomeModle and passes the outcome to the attached view, if any.
 * The full-page loading state appears only on first entry; later refresh and load-more calls rely
 * on the pull widget. Success and failure both end the refresh before delivering the data or the
 * error. The request is registered through addSubscriber.
 */
package com.garrenex.zcloud.activity.study.course.powerup

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.zcloud.bean.Course
import com.garrenex.zcloud.modle.HomeModle

class PowerUpCoursePresenter : BasePresenter<PowerUpCourseContract.View>(), PowerUpCourseContract.Presenter {
    private val mHomeModle = HomeModle()

    override fun getCourseList(oneTypeId: String?, twoTypeId: String?, type: String, startNum: Int, isFirstIn: Boolean) {
        if (isFirstIn) {
            getView()?.showLoading()
        }
        addSubscriber(mHomeModle.getCourseBySpecial(oneTypeId, twoTypeId, type, startNum, object : SubscribeCallback<ListResponse<Course>>() {
            override fun onSuccess(response: BaseResponse<ListResponse<Course>>, data: ListResponse<Course>?) {
                getView()?.refreshComplete()
                // A missing response body is passed on as a null title and a null list.
                getView()?.initData(data?.typeName, data?.list)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.refreshComplete()
                getView()?.showErrorPage(errorMsg)
            }
        }))
    }
}
