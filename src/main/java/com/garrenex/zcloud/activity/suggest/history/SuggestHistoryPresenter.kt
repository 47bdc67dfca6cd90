/*
 * Fetches one page of feedback history through SuggestModle and reports back to the attached view.
 * Each request's subscriber is handed to addSubscriber.
 */
package com.garrenex.zcloud.activity.suggest.history

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.modle.SuggestModle
import com.zy.feedback.bean.FeedBackHis

class SuggestHistoryPresenter : BasePresenter<SuggestHistoryContract.View>(), SuggestHistoryContract.Presenter {
    private val mHistoryModle = SuggestModle()

    override fun getHistory(startNum: Int) {
        val subscriber = mHistoryModle.getSuggestHistory(startNum,
                object : SubscribeCallback<ListResponse<FeedBackHis>>() {
                    override fun onSuccess(response: BaseResponse<ListResponse<FeedBackHis>>, data: ListResponse<FeedBackHis>?) {
                        // refreshComlete runs first on both paths, so the spinner stops even when
                        // the list is null or the request fails. A failure leaves the shown rows
                        // as they are and only toasts errorMsg.
                        view?.refreshComlete()
                        view?.initData(data?.list)
                    }

                    override fun onFailure(errorMsg: String?, errorCode: Int?) {
                        view?.refreshComlete()
                        ToastUtil.showCustomToast(errorMsg)
                    }
                })
        addSubscriber(subscriber)
    }
}
