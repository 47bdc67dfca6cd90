/*
 * Loads the second-level course types under a first-level type id and hands them to the attached
 * view. A null or empty id shows an error page at once and sends no request. Otherwise the view
 * shows a loading page, and the model's reply either fills the title data as a mutable list or
 * shows the failure message.
 */
package com.garrenex.zcloud.activity.study.course.powerup

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.zcloud.bean.CourseType
import com.garrenex.zcloud.modle.HomeModle

class PowerUpPresenter :BasePresenter<PowerUpContract.View>(),PowerUpContract.Presenter{
    private val mModle = HomeModle()

    override fun getCourseTwoType(oneTypeId: String?) {
        if (oneTypeId.isNullOrEmpty()) {
            getView()?.showErrorPage("该分类不存在")
            return
        }
        getView()?.showLoadingPage()
        addSubscriber(mModle.getCourseSubTitle(oneTypeId, object : SubscribeCallback<List<CourseType>>() {
            override fun onSuccess(response: BaseResponse<List<CourseType>>, data: List<CourseType>?) {
                getView()?.initTitleData(data?.toMutableList())
            }

            override fun onFailure(errorMsg: String?, code: Int?) {
                getView()?.showErrorPage(errorMsg)
            }

        })
        )
    }
}
