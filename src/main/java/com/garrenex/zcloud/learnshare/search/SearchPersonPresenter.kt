/*
 * Runs the person search for the view. Each call records its text as the latest condition, asks
 * `CircleModle.queryPublishUsers` for users matching that text from the given offset, and reports
 * back to the view. The pull-to-refresh state ends on both success and failure.
 */
package com.garrenex.zcloud.learnshare.search

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.zcloud.activity.dynamic.publish.contact.PublishUsersBean
import com.garrenex.zcloud.modle.CircleModle

class SearchPersonPresenter : BasePresenter<SearchPersonContract.View>(),
    SearchPersonContract.Presenter {
    private var mCircleMode: CircleModle? = null
    //最近一次查询的文字
    private var mCondition: String? = null

    //查询人员
    override fun queryUserContact(condition: String?, startNum: Int, showLoading: Boolean) {
        // Created on the first query and reused for later ones.
        if (null == mCircleMode) {
            mCircleMode = CircleModle()
        }
        if (showLoading) {
            this@SearchPersonPresenter.getView()?.showLoadingPage()
        }
        // Set before the request goes out, so the check in `onSuccess` compares against the newest
        // text even while earlier requests are still pending.
        mCondition = condition
        addSubscriber(mCircleMode?.queryPublishUsers(null, condition, startNum,
            object : SubscribeCallback<PublishUsersBean>() {
                override fun onSuccess(response: BaseResponse<PublishUsersBean>, data: PublishUsersBean?) {
                    // This runs before the stale check, so the loading indicator also stops for
                    // replies that are then dropped.
                    this@SearchPersonPresenter.getView()?.refreshComplete()
                    // A reply for text that a later query has replaced is dropped, so an older
                    // query answering last cannot overwrite the newer results.
                    if (condition != mCondition) return
                    this@SearchPersonPresenter.getView()?.initUserContact(data)
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    this@SearchPersonPresenter.getView()?.refreshComplete()
                    // Failures are not compared with `mCondition`, so a failed older query still
                    // reaches `showErrorPage`.
                    this@SearchPersonPresenter.getView()?.showErrorPage(errorMsg)
                }
            })
        )
    }
}
