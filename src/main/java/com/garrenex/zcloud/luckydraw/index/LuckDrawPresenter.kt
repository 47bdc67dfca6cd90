/*
 * Runs the lottery screen's requests through DrawModel and sends each result back to the view.
 * Every call gets a SubscribeCallback and passes the returned subscription to addSubscriber. The
 * view is reached through a null-safe reference, so a callback that arrives after the view is gone
 * does nothing.
 */
package com.garrenex.zcloud.luckydraw.index

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.schoolclass.DrawLuckInfo
import com.garrenex.zcloud.bean.schoolclass.DrawScoreInfo
import com.garrenex.zcloud.modle.DrawModel

class LuckDrawPresenter : BasePresenter<LuckDrawContract.View>(), LuckDrawContract.Presenter {

    /**
     * One model instance serves all requests made by this presenter.
     */
    private val mDrawModel = DrawModel()

    override fun queryScoreTotal() {
        val queryScoreTotal =
            mDrawModel.queryScoreTotal(object : SubscribeCallback<Int>(){
                override fun onSuccess(response: BaseResponse<Int>, data: Int?) {
                    view?.showMyScoreTotal(data)
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {

                }
            })
        // The subscription is registered with BasePresenter through addSubscriber.
        addSubscriber(queryScoreTotal)
    }

    override fun getScoreDrawInfo(id: String?, isUpdate: Boolean) {
        // A null id makes no request, and null is what reaches addSubscriber.
        val subscriber = id?.let {
            mDrawModel.getScoreDrawInfo(id,
                object : SubscribeCallback<DrawScoreInfo>() {
                override fun onSuccess(result: BaseResponse<DrawScoreInfo>,
                                       data: DrawScoreInfo?) {
                    // The success and failure paths both end the pull-to-refresh; failure also
                    // tells the view that there is no draw info.
                    view?.refreshComplete()
                    view?.initDrawInfo(data, isUpdate)
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    view?.noDrawInfo()
                    view?.refreshComplete()
                }
            })
        }
        addSubscriber(subscriber)
    }

    override fun scoreDraw(id: String?) {
        // Like getScoreDrawInfo, a null id skips the request.
        val subscriber = id?.let {
            mDrawModel.scoreDraw(id,
                object : SubscribeCallback<DrawLuckInfo>() {
                override fun onSuccess(result: BaseResponse<DrawLuckInfo>,
                                       data: DrawLuckInfo?) {
                    view?.drawView(data)
                }

                // A failed draw shows the server message as a toast and hands a null result to
                // drawView, which stops the wheel.
                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    ToastUtil.showToast(errorMsg)
                    view?.drawView(null)
                }
            })
        }
        addSubscriber(subscriber)
    }
}
