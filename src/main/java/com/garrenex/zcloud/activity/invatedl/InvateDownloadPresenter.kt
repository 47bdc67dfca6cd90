/*
 * Fetches the system parameter keyed ZHIYUN_DOWNLOAD_URL through SystemModel and passes its value
 * to the view to build a download QR code. On failure it only shows the error message as a custom
 * toast.
 */
package com.garrenex.zcloud.activity.invatedl

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.SystemBean
import com.garrenex.zcloud.modle.SystemModel

class InvateDownloadPresenter: BasePresenter<InvateDownloadContract.View>(),InvateDownloadContract.Presenter {
    private val mSystemModel: SystemModel = SystemModel()

    override fun getDownloadUrl() {
        addSubscriber(mSystemModel.getSystemParams("ZHIYUN_DOWNLOAD_URL",
                object : SubscribeCallback<SystemBean>() {
                    override fun onSuccess(response: BaseResponse<SystemBean>, data: SystemBean?) {
                        // paramValue reaches the view as null when the response carries no data.
                        view?.initDownloadQRCode(data?.paramValue)
                    }

                    override fun onFailure(errorMsg: String?, errorCode: Int?) {
                        ToastUtil.showCustomToast(errorMsg)
                    }
                }))
    }
}
