/*
 * Subscription callback for the user's answer-list request that drives the home-page view held by
 * the given presenter. It ends the loading indicator and the refresh, then fills the answer list
 * or toasts the error. Every view call goes through presenter.view?, so nothing reaches a view
 * that is no longer attached.
 */
package com.garrenex.zcloud.activity.dynamic.personinfo

import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.postbar.answerlist.PostBarAnswerInfo

/**
 * Handles the user's answer list response; showLoading must match whether the caller showed a
 * loading indicator, since only then is it hidden.
 */
class PersonHomePagePresenterGetUserAnswerListCallback(private val showLoading: Boolean, private val presenter: PersonHomePagePresenter) : SubscribeCallback<ListResponse<PostBarAnswerInfo>>() {
    override fun onSuccess(
        response: BaseResponse<ListResponse<PostBarAnswerInfo>>,
        data: ListResponse<PostBarAnswerInfo>?
    ) {
        if(showLoading){
            presenter.view?.hideLoading()
        }
        // Refresh is ended on both success and failure so the pull-to-refresh never stays
        // spinning.
        presenter.view?.refreshComplete()
        // A null body passes a null list to the view rather than skipping the call.
        presenter.view?.initAnswerList(data?.list)
    }

    /**
     * errorCode is not used. Only the message is shown, and initAnswerList is not called on
     * failure.
     */
    override fun onFailure(errorMsg: String?, errorCode: Int?) {
        if(showLoading){
            presenter.view?.hideLoading()
        }
        presenter.view?.refreshComplete()
        ToastUtil.showCustomToast(errorMsg)
    }
}
