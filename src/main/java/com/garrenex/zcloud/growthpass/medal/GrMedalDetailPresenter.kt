/*
 * Fetches the ZHIYUN_DOWNLOAD_URL system parameter and passes its "paramValue" entry to the
 * attached view as the QR code address for the shared certificate.
 */
package com.garrenex.zcloud.growthpass.medal

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.modle.ObtainMedalModle
import com.zy.medal.model.MedalModle

class GrMedalDetailPresenter : BasePresenter<GrMedalDetailContract.View>(), GrMedalDetailContract.Presenter {

    private val mModle = MedalModle()
    private val mSystemModle = ObtainMedalModle()
    override fun getDownloadUrl() {
        // The subscription goes to addSubscriber so BasePresenter holds it. The view is
        // null-checked because none may be attached when the response arrives. A failure leaves
        // the QR code as it was.
        addSubscriber(
            mSystemModle.getSystemParams(
                "ZHIYUN_DOWNLOAD_URL",
                object : SubscribeCallback<Map<String, String>>() {
                    override fun onSuccess(
                        response: BaseResponse<Map<String, String>>,
                        data: Map<String, String>?
                    ) {
                        view?.initShareQRCode(data?.get("paramValue"))
                    }

                    override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    }
                })
        )
    }
}
