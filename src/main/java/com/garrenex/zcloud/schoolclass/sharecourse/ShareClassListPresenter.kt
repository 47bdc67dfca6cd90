/*
 * Logs the current user into Tencent IM and serves the class list screen used for sharing courses.
 * Login is a chain: loginIM fetches a user sign through SchModle, stores it in AppSetting,
 * initialises the IM SDK and logs in with the stored user id, and on success sets the IM nickname
 * and avatar from UserContext. getClassList and pushCourse each send one request and report the
 * result to the view, which may be null, so every view call is null-safe.
 */
package com.garrenex.zcloud.schoolclass.sharecourse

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
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.schoolclass.ClassConversation
import com.garrenex.zcloud.bean.schoolclass.ClassUserSign
import com.garrenex.zcloud.modle.HomeModle
import com.garrenex.zcloud.modle.SchModle

class ShareClassListPresenter : BasePresenter<ShareClassListContract.View>(), ShareClassListContract.Presenter {

    private val mModle = SchModle()
    private val mHomeModle = HomeModle()

    override fun loginIM() {
        getUserSign()
    }

    private fun getUserSign() {
        addSubscriber(mModle.getClassSign(object : SubscribeCallback<ClassUserSign>() {

            // A missing or blank sign is ignored, so nothing is stored and no login is attempted.
            override fun onSuccess(response: BaseResponse<ClassUserSign>, data: ClassUserSign?) {
                data?.apply {
                    if (!userSig.isNullOrEmpty()) {
                        // The sign is saved before login, so it is kept even if SDK init or login
                        // then fails.
                        AppSetting.inst.setIMUserSign(this.userSig)
                        login(userSig)
                    }
                }
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {

            }

        }))
    }

    /**
     * 登录
     */
    private fun login(userSign: String) {
        AppSetting.inst.userId?.apply {
            // This returns from login itself, not just the apply block, when the id is empty; a
            // null id skips the block entirely.
            if (this.isNullOrEmpty()) return
            val sdkAppId = 1400622931 //腾讯云的SDKAppID
            // Init runs on every login attempt, and if it reports failure the login is not tried.
            val isInitSuccess =
                V2TIMManager.getInstance().initSDK(CoreApp.appContext, sdkAppId, null,
                    object : V2TIMSDKListener() {})
            if (!isInitSuccess) {
                return
            }

            V2TIMManager.getInstance().login(this, userSign, object : V2TIMCallback {
                override fun onSuccess() {
                    setIMUserInfo()
                }

                override fun onError(code: Int, desc: String?) {
                    // Only this error code triggers a retry: a new sign is fetched and the whole
                    // init-and-login chain runs again.
                    if (code == 6206) {
                        getUserSign()
                    }
                }

            })
        }
    }

    private fun setIMUserInfo() {
        val info = V2TIMUserFullInfo()
        // With no current user, the info is sent with nickname and avatar unset.
        UserContext.user?.apply {
            info.nickname = this.userName
            info.faceUrl = this.headUrl
        }
        V2TIMManager.getInstance().setSelfInfo(info, object : V2TIMCallback {
            override fun onSuccess() {

            }

            override fun onError(code: Int, desc: String?) {

            }
        })
    }

    override fun logoutIM() {

    }

    override fun getClassList(queryType: Int) {
        // The loading page gives way to initClassList on success, which gets the list as received
        // and possibly null, or to the error page with the server message.
        view?.showLoadingPage()
        addSubscriber(mModle.getSchoolClassList(queryType, object : SubscribeCallback<List<ClassConversation>>() {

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

    override fun pushCourse(classId: String,courseIdList:List<String>) {
        // On failure the loading is hidden and a toast is shown.
        view?.showLoading()
        addSubscriber(mHomeModle.pushCourse(classId,courseIdList, object : SubscribeCallback<Any>() {


            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                // This method does not hide the loading on success; it only calls pushSuccess.
                view?.pushSuccess()
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.hideLoading()
                ToastUtil.showCustomToast(errorMsg)
            }
        }))
    }


}
