/*
 * Fetches the app download URL as a system parameter and gives it to the view for the QR code on
 * the share image. The request runs inside netRequest. On success the "paramValue" entry, which
 * may be null, goes to the view.
 */
package com.garrenex.zcloud.studypk.result

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.modle.ObtainMedalModle

class PKChallengeResultPresenter : BasePresenter<PKChallengeResultContract.View>(), PKChallengeResultContract.Presenter {

    private val systemModel = ObtainMedalModle()

    override fun getDownloadUrl() {
        netRequest {
            systemModel.getSystemParams("ZHIYUN_DOWNLOAD_URL", object : SubscribeCallback<Map<String, String>>(){

                override fun onSuccess(response: BaseResponse<Map<String, String>>, data: Map<String, String>?) {
                    getView()?.initQrCode(data?.get("paramValue"))
                }

                // Failures are ignored, so the share image simply has no QR code.
                override fun onFailure(tipMsg: String?, tipCode: Int?) {
                }
            })
        }
    }

}
