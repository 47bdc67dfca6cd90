/*
 * Loads one offline-training project's detail for the detail screen. A null or empty id is
 * rejected with a toast before any request is made. Otherwise the view switches to its loading
 * page and the model request is registered through addSubscriber. The callback hands the result to
 * initProjectData or the error text to showErrorPage.
 */
package com.garrenex.zcloud.offlinetrain.otdetail

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.offlinetrain.OTDetailBean
import com.garrenex.zcloud.modle.OfflineTrainModle

class OTDetailPresenter : BasePresenter<OTDetailContract.View>(), OTDetailContract.Presenter {
    private val mDetailModle: OfflineTrainModle = OfflineTrainModle()

    override fun getProjectDetail(projectId: String?) {
        if (projectId.isNullOrEmpty()){
            ToastUtil.showToast("该记录不存在")
            return
        }

        getView()?.showLoadingPage()
        addSubscriber(mDetailModle.getProjectDetail(projectId,object : SubscribeCallback<OTDetailBean>(){
            override fun onSuccess(response: BaseResponse<OTDetailBean>, data: OTDetailBean?) {
                // The view must handle null, because data can be null even on success and is
                // passed through unchanged.
                getView()?.initProjectData(data)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.showErrorPage(errorMsg)
            }
        }))
    }
}
