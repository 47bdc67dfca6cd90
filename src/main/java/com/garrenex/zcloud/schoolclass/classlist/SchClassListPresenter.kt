/*
 * Logs the signed-in user into Tencent IM and loads the class conversation list for the view.
 * loginIM starts a chain: a user signature is fetched from the server and stored in AppSetting.
 * Then the IM SDK is initialised and logged in, and on success the user's name and avatar are
 * pushed as the IM profile. An error code 6206 from login restarts the chain at the signature
 * fetch. getClassList is independent of the IM chain and only drives the view's loading, list and
 * error states.
 */
package com.garrenex.zcloud.schoolclass.classlist

import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSDKListener
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.garrenex.core.base.CoreApp
import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.info.AppSetting
import com.garrenex.core.info.UserContext
import com.garrenex.zcloud.bean.schoolclass.ClassConversation
import com.garrenex.zcloud.bean.schoolclass.ClassUserSign
import com.garrenex.zcloud.modle.SchModle

// Tencent IM SDKAppID
private const val IM_SDK_APP_ID = 0

class SchClassListPresenter :
    BasePresenter<SchClassListContract.View>(),
    SchClassListContract.Presenter {

    /**
     * One model instance serves both the signature request and the class list request.
     */
    private val mModle : SchModle = SchModle()

    override fun loginIM() {
        getUserSign()
    }

    /**
     * Requests the IM signature and ties the request to this presenter via addSubscriber. A null
     * body or an empty userSig ends the chain silently, and failures are ignored, so no login is
     * attempted in either case.
     */
    private fun getUserSign() {
        addSubscriber(mModle.getClassSign(object :SubscribeCallback<ClassUserSign>(){

            override fun onSuccess(
                response: BaseResponse<ClassUserSign>,
                data: ClassUserSign?
            ) {
                data?.run {
                    if (!userSig.isNullOrEmpty()){
                        // The signature is saved before logging in, so it is kept even if the
                        // login call fails.
                        AppSetting.getInst().imUserSign=data.userSig
                        login(data.userSig)
                    }
                }
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
            }
        }))
    }

    private fun login(userSign: String) {
        val userId=AppSetting.getInst().userId
        // Login is skipped when there is no stored user id or initSDK returns false. initSDK runs
        // again on every pass, including the retry that follows error 6206.
        if (userId.isNullOrEmpty() || !V2TIMManager.getInstance().initSDK(CoreApp.getAppContext(), IM_SDK_APP_ID, null, object : V2TIMSDKListener(){

            })
        ){
            return
        }
        // userId is known to be non-empty here because of the guard above.
        V2TIMManager.getInstance().login(userId,userSign,object : V2TIMCallback {
            override fun onSuccess() {
                setIMUserInfo()

            }

            override fun onError(code: Int, desc: String?) {
                // user signature expired: fetch a new one and log in again
                if (code==6206){
                    getUserSign()
                }
            }

        })
    }

    /**
     * If UserContext has no user, an empty V2TIMUserFullInfo is sent. The result of setSelfInfo is
     * not acted on in either callback.
     */
    private fun setIMUserInfo() {
        val timUserFullInfo= V2TIMUserFullInfo()
        UserContext.getUser()?.run {
            timUserFullInfo.nickname=userName
            timUserFullInfo.faceUrl=headUrl
        }
        V2TIMManager.getInstance().setSelfInfo(timUserFullInfo,object : V2TIMCallback{
            override fun onSuccess() {

            }

            override fun onError(code: Int, desc: String?) {
            }

        })
    }

    override fun logoutIM() {
    }

    /**
     * Shows the loading page first, then either passes the (possibly null) list to initClassList
     * or shows the error page with the server message.
     */
    override fun getClassList(queryType: Int) {
        view?.showLoadingPage()
        addSubscriber(mModle.getSchoolClassList(queryType,object :SubscribeCallback<List<ClassConversation>>(){
            override fun onSuccess(
                response: BaseResponse<List<ClassConversation>>,
                data: List<ClassConversation>?
            ) {
                view?.initClassList(data)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.showErrorPage(errorMsg)
            }
        }))

    }

}
