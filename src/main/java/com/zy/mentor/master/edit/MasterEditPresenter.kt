/*
 * Saves the brief through UploadFileModle.uploadAvatar, passing null as its first argument and the
 * brief as its second. A loading indicator is shown before the call and hidden on both outcomes.
 * Success calls the view's uploadSuccess, and failure shows the server's message as a toast.
 */
package com.zy.mentor.master.edit

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.modle.UploadFileModle
import com.garrenex.core.util.ToastUtil

class MasterEditPresenter: BasePresenter<MasterEditContract.View>(), MasterEditContract.Presenter {

    private val mUploadModle = UploadFileModle()

    override fun uploadSign(masterSign: String) {
        view?.showLoading()
        // The request is registered with addSubscriber, and the callbacks reach the view through
        // the nullable view property, so they do nothing if no view is attached.
        addSubscriber(mUploadModle.uploadAvatar(null,masterSign,object : SubscribeCallback<Any>(){
            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                view?.hideLoading()
                view?.uploadSuccess()
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.hideLoading()
                ToastUtil.showToast(errorMsg)
            }

        }))
    }
}
