/*
 * Fetches one page of feedback history through FeedBackModle and passes the outcome to the
 * attached view. Every view call is a safe call, so a response that arrives while no view is
 * attached is dropped.
 */
package com.zy.feedback.ui.history.list

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.zy.feedback.bean.FeedBackHis
import com.zy.feedback.modle.FeedBackModle

class FeeHisListPresenter : BasePresenter<FeeHisListContract.View>(),FeeHisListContract.Presenter {

    private val mFeeHisModle  = FeedBackModle()


    override fun getFeeHis(type:String, startNum: Int) {

        // Both callbacks call refreshComplete first, so the list's loading indicator stops however
        // the request ends.
        addSubscriber(mFeeHisModle.getFeeHisData(type,startNum, object :SubscribeCallback<ListResponse<FeedBackHis>>(){
            override fun onSuccess(
                response: BaseResponse<ListResponse<FeedBackHis>>,
                data: ListResponse<FeedBackHis>?
            ) {
                view?.refreshComplete()
                view?.initData(data?.list)
            }

            // initData is not called here, so the rows and empty state already shown stay
            // unchanged and only a toast appears.
            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.refreshComplete()
                ToastUtil.showCustomToast(errorMsg)
            }
        }))


    }
}
