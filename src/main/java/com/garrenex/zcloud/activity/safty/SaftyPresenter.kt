/*
 * Fetches the account's security info through SystemModel and passes it to the view. A loading
 * indicator is shown before the request and hidden on both success and failure. A failure shows
 * the server's message as a toast instead of calling initData.
 */
package com.garrenex.zcloud.activity.safty

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.SaftyInfoBean
import com.garrenex.zcloud.modle.SystemModel

class SaftyPresenter: BasePresenter<SaftyContract.View>() , SaftyContract.Presenter{
    private val mSystemModel = SystemModel()

    override fun getDeviceInfo() {
        view?.showLoading()
        addSubscriber(mSystemModel.getDeviceInfo(object : SubscribeCallback<SaftyInfoBean>(){
            override fun onSuccess(response: BaseResponse<SaftyInfoBean>, data: SaftyInfoBean?) {
                view?.hideLoading()
                view?.initData(data)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.hideLoading()
                ToastUtil.showCustomToast(errorMsg)
            }
        }))
    }
}
