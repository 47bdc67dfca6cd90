/*
 * Asks SystemModel for the system parameter keyed "OFFICIAL_WEBSITE" and forwards the outcome to
 * the view.
 */
package com.garrenex.zcloud.activity.study.recommend

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.zcloud.bean.SystemBean
import com.garrenex.zcloud.modle.SystemModel

class NewsListPresenter : BasePresenter<NewsListContract.View>(), NewsListContract.Presenter {
    private val mSystemModel = SystemModel()

    /**
     * Shows loading before the request. Success passes the possibly null bean to initNewsInfo and
     * failure passes the message to showError; both are skipped when getView() is null. The
     * subscriber is handed to addSubscriber.
     */
    override fun queryWebAddr() {
        getView()?.showLoading()
        val subscriber = mSystemModel.getSystemParams("OFFICIAL_WEBSITE", object : SubscribeCallback<SystemBean>() {
            override fun onSuccess(response: BaseResponse<SystemBean>, data: SystemBean?) {
                getView()?.initNewsInfo(data)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.showError(errorMsg)
            }
        })
        addSubscriber(subscriber)
    }
}
