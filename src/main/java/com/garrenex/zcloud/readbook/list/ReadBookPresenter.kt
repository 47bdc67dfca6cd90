/*
 * Loads the second-level course types under one top-level type and passes them to the view as
 * title data. A null or empty id goes straight to an error page with no network call. Otherwise
 * the loading page is shown, the request is registered through addSubscriber, and it ends in
 * either initTitleData or showErrorPage.
 */
package com.garrenex.zcloud.readbook.list

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.zcloud.bean.CourseType
import com.garrenex.zcloud.modle.HomeModle

class ReadBookPresenter: BasePresenter<ReadBookContract.View>(), ReadBookContract.Presenter {

    private val mModle = HomeModle()

    override fun getCourseTwoType(oneTypeId: String?) {

        if (oneTypeId.isNullOrEmpty()) {
            getView()?.showErrorPage("该分类不存在")
            return
        }

        getView()?.showLoadingPage()

        addSubscriber(mModle.getCourseSubTitle(oneTypeId, object : SubscribeCallback<List<CourseType>>() {
            override fun onSuccess(response: BaseResponse<List<CourseType>>, data: List<CourseType>?) {
                getView()?.initTitleData(data)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.showErrorPage(errorMsg)
            }
        }))
    }
}
