/*
 * Runs the login screen's network work: WeChat sign-in, SMS and image verification codes, the app
 * version check and the first load of study-home data. Each method checks its input, usually shows
 * the view's loading state, then hands a SubscribeCallback to a model object. The callback hides
 * loading on both outcomes and passes the result to the view. Every view call goes through the
 * nullable view, so results that arrive while no view is attached do nothing.
 */
package com.garrenex.zcloud.user.login

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import com.igexin.sdk.PushManager
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.LoginWxBean
import com.garrenex.zcloud.bean.login.NumberVerifyCodeBean
import com.garrenex.zcloud.bean.version.AppNewVersion
import com.garrenex.zcloud.fragment.study.home.modle.StudyHome
import com.garrenex.zcloud.modle.HomeModle
import com.garrenex.zcloud.modle.LoginModle
import com.garrenex.zcloud.modle.VerifyMode
import com.garrenex.zcloud.util.update_app.UpdateAppManager

class LoginPresenter : BasePresenter<LoginContract.View>(), LoginContract.Presenter {

    /**
     * Used for WeChat login and the version check.
     */
    private val mLoginModle: LoginModle = LoginModle()
    /**
     * Null until the first checkHasFlags call creates it, then reused by later calls.
     */
    private var mHomeModle: HomeModle? = null
    /**
     * Created on first use and shared by getVerifyCode and getNumberVerifyCodeImage.
     */
    private val mVerifyModle: VerifyMode by lazy {
        VerifyMode()
    }

    override fun loginByWeixin(wechatCode: String?, context: Context) {
        // A null code stops here before showLoading runs, so no hideLoading is needed on this
        // path.
        if (wechatCode == null) {
            ToastUtil.showCustomToast("参数异常")
            return
        }
        view?.showLoading()
        // The returned subscriber goes to addSubscriber below, so the base presenter holds it.
        val subscriber= mLoginModle.loginByWeixin(wechatCode, context, object : SubscribeCallback<LoginWxBean>() {
            override fun onSuccess(response: BaseResponse<LoginWxBean>, data: LoginWxBean?) {
                view?.hideLoading()
                //绑定个推
                data?.let {
                    // The push alias is bound only when both the data and its empNum are non-null.
                    it.empNum?.let {
                        PushManager.getInstance().bindAlias(context,
                                it?: "")
                    }

                }
                // loginSuccess is called even when data is null, so the view must handle a null
                // bean.
                view?.loginSuccess(data)
                val mobile = data?.mobile
                // The analytics login uses the mobile number and is skipped when it is null or
                // empty.
                if (!TextUtils.isEmpty(mobile)){
                    SensorsDataAPI.sharedInstance().login(mobile)
                }
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.hideLoading()
                // A null or empty errorMsg falls back to a generic login-failed toast.
                if (TextUtils.isEmpty(errorMsg)) {
                    ToastUtil.showCustomToast("登录失败!")
                } else {
                    ToastUtil.showCustomToast(errorMsg)
                }
            }
        })
        addSubscriber(subscriber)
    }

    override fun getVerifyCode(phone: String?, imageCode: String?, imageCodeKey: String?) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showCustomToast("请输入手机号码")
        } else if (imageCode.isNullOrEmpty() || imageCode.length != 4) {
            ToastUtil.showCustomToast("请输入4位图片验证码")
        } else {
            view?.showLoading()
            // A null phone or key is sent as an empty string; "2" is a fixed argument of this
            // call.
            val subscriber= mVerifyModle.getSmsVerifyCodeV2(phone ?: "", imageCode, imageCodeKey
                    ?: "", "2", object : SubscribeCallback<String>() {
                override fun onSuccess(response: BaseResponse<String>, data: String?) {
                    view?.hideLoading()
                    // A ret of 9997 reaches onSuccess but is handled as a failure: its retInfo is
                    // toasted and the view is told to refresh the image code. Any other ret hands
                    // the phone back as a success.
                    when (response.ret) {
                        9997 -> {
                            ToastUtil.showCustomToast(response.retInfo)
                            view?.checkNumberVerifyCodeFailure()
                        }
                        else -> {
                            view?.getVerifySuccess(phone)
                        }
                    }

                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    view?.hideLoading()
                    ToastUtil.showCustomToast(errorMsg)
                }
            })
            addSubscriber(subscriber)
        }
    }

    override fun checkVersion(context: Activity) {
        // No loading indicator is shown, and a failed check is silently ignored.
        addSubscriber(mLoginModle.checkVersion(context,
                object : SubscribeCallback<AppNewVersion>() {
                    override fun onSuccess(response: BaseResponse<AppNewVersion>, data: AppNewVersion?) {
                        data?.let {
                            // An update check runs only when the response carries version data.
                            UpdateAppManager(context).checkVersion(it)
                        }
                    }

                    override fun onFailure(errorMsg: String?, errorCode: Int?) {

                    }

                }))
    }

    /**
     * A success is reported as errorCode 0 and a failure forwards the callback's errorCode, so the
     * view can branch on the code alone.
     */
    override fun checkHasFlags() {
        //登录后获取学习首页数据，交给页面判断标记
        if (mHomeModle == null) {
            mHomeModle = HomeModle()
        }
        view?.showLoading()
        val subscriber= mHomeModle?.getStudyIndex(object : SubscribeCallback<StudyHome>() {
            override fun onSuccess(response: BaseResponse<StudyHome>, data: StudyHome?) {
                view?.hideLoading()
                view?.checkFlagsResult(0, null, data)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.hideLoading()
                view?.checkFlagsResult(errorCode, errorMsg, null)
            }
        })
        addSubscriber(subscriber)
    }

    override fun getNumberVerifyCodeImage() {
        // No loading indicator is shown here, and the request is wrapped in netRequest rather than
        // passed straight to addSubscriber.
        netRequest {
            mVerifyModle.getNumberVerifyCodeImage(object : SubscribeCallback<NumberVerifyCodeBean>(){
                override fun onSuccess(response: BaseResponse<NumberVerifyCodeBean>, data: NumberVerifyCodeBean?) {
                    view?.showNumberVerifyCode(data)
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                   // A failed image fetch passes the raw errorMsg, possibly null, to the view.
                   view?.showGetNumberVerifyCodeFailure(errorMsg)
                }

            })
        }
    }

}
