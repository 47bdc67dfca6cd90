/*
 * Fetches one page of projects for a type and offset and reports the result to the list view.
 * refreshComplete is called on both success and failure, before the result is delivered, so the
 * pull indicator always stops. Only the inner list is passed on, so a null response body arrives
 * at the view as null.
 */
package com.garrenex.zcloud.offlinetrain.otlist

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.zcloud.bean.offlinetrain.OTrainBean
import com.garrenex.zcloud.modle.OfflineTrainModle

class OTListPresenter: BasePresenter<OTListContract.View>(),OTListContract.Presenter {
    private val offlineModle:OfflineTrainModle = OfflineTrainModle()

    override fun getPjList(projectType: String, startNum: Int, showLoading: Boolean) {
        // Only the initial load and the error-page retry pass true; pull and load-more requests
        // skip the full loading page.
        if (showLoading){
            getView()?.showLoadingPage()
        }
        addSubscriber(offlineModle.getPjList(projectType,startNum,object : SubscribeCallback<ListResponse<OTrainBean>>(){
            override fun onSuccess(response:BaseResponse<ListResponse<OTrainBean>>, data: ListResponse<OTrainBean>?) {
                getView()?.refreshComplete()
                getView()?.initOfflineTrain(data?.list)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.refreshComplete()
                getView()?.showErrorPage(errorMsg)
            }
        }))
    }
}
