/*
 * Callback for the user's ask-list request that mirrors the answer-list callback. It hides loading
 * only when showLoading is set and always ends the refresh. Then it passes the posts to
 * initAskList on success, or shows the error message as a toast on failure.
 */
package com.garrenex.zcloud.activity.dynamic.personinfo

import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.postbar.postlist.PostBar

/**
 * Same flow as the answer list callback, but for the user's asked posts.
 */
class PersonHomePagePresenterGetUserAskListCallback(private val showLoading: Boolean, private val presenter: PersonHomePagePresenter) : SubscribeCallback<ListResponse<PostBar>>() {
    override fun onSuccess(response: BaseResponse<ListResponse<PostBar>>, data: ListResponse<PostBar>?) {
        if(showLoading){
            presenter.view?.hideLoading()
        }
        // Runs on both outcomes so the refresh indicator always stops.
        presenter.view?.refreshComplete()
        // The view receives null when the response carries no data.
        presenter.view?.initAskList(data?.list)
    }

    /**
     * errorCode is not used, and initAskList is not called on failure.
     */
    override fun onFailure(errorMsg: String?, errorCode: Int?) {
        if(showLoading){
            presenter.view?.hideLoading()
        }
        presenter.view?.refreshComplete()
        ToastUtil.showCustomToast(errorMsg)
    }
}
