/*
 * Fetches the latest version through LoginModle and passes it to the attached view, with a loading
 * indicator and a failure toast only when the caller asks for them.
 */
package com.garrenex.zcloud.activity.about

import android.content.Context
import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.version.AppNewVersion
import com.garrenex.zcloud.modle.LoginModle

class AboutPresenter: BasePresenter<AboutContract.View>(), AboutContract.Presenter {

    /**
     * One model instance is reused for every check this presenter makes.
     */
    private var mLoginModle = LoginModle()

    override fun checkVersion(context: Context,showLoading: Boolean){
        // showLoading also gates hideLoading and the failure toast, so a silent check fails with
        // no visible feedback.
        if(showLoading){
            getView()?.showLoading()
        }
        addSubscriber(mLoginModle.checkVersion(context,object :
            SubscribeCallback<AppNewVersion>(){
            override fun onSuccess(response: BaseResponse<AppNewVersion>, data: AppNewVersion?) {
                if(showLoading){
                    getView()?.hideLoading()
                }
                // All getView() calls are null-safe, so a detached view receives nothing; data
                // itself may be null.
                getView()?.initVersionInfo(data)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                if(showLoading){
                    getView()?.hideLoading()
                    ToastUtil.showCustomToast(errorMsg)
                }
            }
        }))

    }
}
