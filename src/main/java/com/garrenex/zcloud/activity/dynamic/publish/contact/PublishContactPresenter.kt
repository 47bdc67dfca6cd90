/*
 * Loads the contact users of a department, one page at a time from `startNum`, through
 * `CircleModle`, and hands the result to the view. The loading page appears only when
 * `showLoading` is true. Each outcome first ends the refresh state, then either passes the data,
 * which may be null, to `initUserContact` or shows the error message. The subscription is
 * registered with `addSubscriber`.
 */
package com.garrenex.zcloud.activity.dynamic.publish.contact

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.zcloud.modle.CircleModle

class PublishContactPresenter : BasePresenter<PublishContactContract.View>(), PublishContactContract.Presenter {

    private val mCircleModle = CircleModle()

    override fun queryUserContact(deptCode: String?, startNum: Int, showLoading: Boolean) {
        if (showLoading) view?.showLoadingPage()
        addSubscriber(
            mCircleModle.queryPublishUsers(deptCode, null, startNum, object : SubscribeCallback<PublishUsersBean>() {
                override fun onSuccess(response: BaseResponse<PublishUsersBean>, data: PublishUsersBean?) {
                    // Ending the refresh first on both paths stops the refresh indicator whatever
                    // the result.
                    view?.refreshComplete()
                    view?.initUserContact(data)
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    view?.refreshComplete()
                    view?.showErrorPage(errorMsg)
                }
            })
        )
    }

}
