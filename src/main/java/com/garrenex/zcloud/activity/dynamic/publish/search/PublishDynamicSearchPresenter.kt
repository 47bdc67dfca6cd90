/*
 * Runs the paged contact query for the view and routes the result back to it. The model is created
 * on the first call and kept for later ones, and each request is registered through addSubscriber.
 * The loading page shows only when showLoading is true. Success and failure both call
 * refreshComplete first, then pass the data to initUserContact or the message to showErrorPage.
 */
package com.garrenex.zcloud.activity.dynamic.publish.search

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.zcloud.activity.dynamic.publish.contact.PublishUsersBean
import com.garrenex.zcloud.modle.CircleModle

class PublishDynamicSearchPresenter : BasePresenter<PublishDynamicSearchContract.View>(), PublishDynamicSearchContract.Presenter {

    private var mCircleMode: CircleModle?=null

    override fun queryUserContact(condition: String?, startNum: Int, showLoading: Boolean) {
        mCircleMode = mCircleMode ?: CircleModle()
        if (showLoading)view?.showLoadingPage()
        mCircleMode?.let {
            addSubscriber(it.queryPublishUsers(null, condition, startNum, object : SubscribeCallback<PublishUsersBean>() {
                override fun onSuccess(response: BaseResponse<PublishUsersBean>, data: PublishUsersBean?) {
                    view?.refreshComplete()
                    view?.initUserContact(data)
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    view?.refreshComplete()
                    view?.showErrorPage(errorMsg)
                }
            }))
        }
    }
}
