/*
 * Fetches the user's practices from PracticeModle in pages of 15 and pushes each result to the
 * view. Each request is registered through addSubscriber. Success and failure both end the pull
 * refresh first, then deliver either the list or the error message.
 */
package com.garrenex.zcloud.activity.practice.list

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.zcloud.bean.Practice
import com.garrenex.zcloud.modle.PracticeModle

class PracticeListPresenter : BasePresenter<PracticeListContract.View>(), PracticeListContract.Presenter {
    private val mModle = PracticeModle()
    override fun getPracticeList(startNum: Int, showLoading: Boolean) {
        if (showLoading) {
            getView()?.showLoadingPage()
        }
        // 15 is the page size; startNum is an item offset, not a page number.
        addSubscriber(mModle.getMyPractices(startNum, 15, object : SubscribeCallback<ListResponse<Practice>>() {
            override fun onSuccess(response: BaseResponse<ListResponse<Practice>>, data: ListResponse<Practice>?) {
                getView()?.refreshComplete()
                // A missing body passes null, which the view treats as no new items.
                getView()?.initPracticeData(data?.list)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.refreshComplete()
                getView()?.showErrorPage(errorMsg)
            }
        }))
    }
}
