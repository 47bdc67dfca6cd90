/*
 * Drives the login screen for signing in with another phone: it loads an image captcha, asks for
 * an SMS code once the captcha is entered, signs in with a WeChat authorization code, and loads
 * study home data so the view can judge the user's permissions. Each request reports back to the
 * view, which may be gone, so every callback reaches it through safe calls. The verify model is
 * built lazily, while the login and home models are built on first use and then reused. Login and
 * the permission check show a loading indicator and hide it in both the success and the failure
 * callback.
 */
package com.garrenex.zcloud.user.login.otherphone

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
import com.garrenex.zcloud.fragment.study.home.modle.StudyHome
import com.garrenex.zcloud.modle.HomeModle
import com.garrenex.zcloud.modle.LoginModle
import com.garrenex.zcloud.modle.VerifyMode

/**
 * 其他手机号登录presenter
 */
class OtherPhonePresenter : BasePresenter<OtherPhoneContract.View>(), OtherPhoneContract.Presenter {
    private var mHomeModle: HomeModle? = null
    private val mVerifyModle by lazy { VerifyMode() }
    private var mLoginModle: LoginModle? = null

    override fun getSmsVerifyCode(
        phone: String?,
        numberVerifyCode: String?,
        imageCodeKey: String?
    ) {
        // The get-code button stays disabled while the request runs, and both callbacks turn it
        // back on so it is never left stuck.
        view?.let { it.setGetCodeEnable(false) }
        netRequest {
            // The phone and the captcha answer must not be null because of the !! operators, and a
            // missing image key is sent as an empty string.
            mVerifyModle.getSmsVerifyCodeV2(phone!!, numberVerifyCode!!, imageCodeKey ?: "",
                "2",
                object : SubscribeCallback<String>() {
                    override fun onSuccess(response: BaseResponse<String>, data: String?) {
                        view?.setGetCodeEnable(true)
                        // Only ret 9997 is treated as a failure inside onSuccess; any other ret
                        // hands the phone to the view as a success.
                        when (response.ret) {
                            9997 -> {
                                //第三方授权手机号和验证码不匹配
                                ToastUtil.showCustomToast(response.retInfo)
                                view?.checkNumberVerifyCodeFailure()
                            }
                            else -> {
                                view?.getVerifySuccess(phone)
                            }
                        }
                    }

                    override fun onFailure(errorMsg: String?, errorCode: Int?) {
                        view?.setGetCodeEnable(true)
                        ToastUtil.showCustomToast(errorMsg)
                    }
                })
        }

    }

    /**
     * Fetches a fresh captcha image and passes the data or the error message straight to the view.
     */
    override fun getNumberVerifyCodeImage() {
        netRequest {
            mVerifyModle.getNumberVerifyCodeImage(
                object : SubscribeCallback<NumberVerifyCodeBean>() {
                    override fun onSuccess(
                        response: BaseResponse<NumberVerifyCodeBean>,
                        data: NumberVerifyCodeBean?
                    ) {
                        view?.showGetNumberVerifyCodeSuccess(data)
                    }

                    override fun onFailure(errorMsg: String?, errorCode: Int?) {
                        view?.showGetNumberVerifyCodeFailure(errorMsg)
                    }
                }
            )
        }
    }

    override fun loginByWeChat(wechatCode: String?, context: Context) {
        // A null code stops here with a toast, before any loading indicator is shown.
        if (wechatCode == null) {
            ToastUtil.showCustomToast("参数异常")
            return
        }

        if (mLoginModle == null)
            mLoginModle = LoginModle()
        view?.showLoading()
        // The subscription returned by loginByWeixin is handed to addSubscriber, so the base
        // presenter keeps track of it.
        addSubscriber(
            mLoginModle?.loginByWeixin(
                wechatCode,
                context,
                object : SubscribeCallback<LoginWxBean>() {
                    override fun onSuccess(response: BaseResponse<LoginWxBean>, data: LoginWxBean?) {
                        view?.hideLoading()
                        if (data != null) {
                            // The push alias is bound to empNum only when the response carries
                            // one.
                            data?.empNum?.let {
                                PushManager.getInstance().bindAlias(context, data.empNum)
                            }
                        }
                        // loginSuccess is called even when data is null, so the view must handle a
                        // null bean.
                        view?.loginSuccess(data)
                        // The analytics login runs only for a non-empty mobile number.
                        if (!TextUtils.isEmpty(data?.mobile)) {
                            SensorsDataAPI.sharedInstance().login(data?.mobile)
                        }
                    }

                    override fun onFailure(errorMsg: String?, errorCode: Int?) {
                        view?.hideLoading()
                        // An empty or null error message falls back to a generic failure toast.
                        if (TextUtils.isEmpty(errorMsg)) {
                            ToastUtil.showCustomToast("登录失败!")
                        } else {
                            ToastUtil.showCustomToast(errorMsg)
                        }
                    }
                }
            )
        )
    }

    override fun checkHasFlags() {
        // 获取首页数据来判断当前用户权限 id标识
        if (mHomeModle == null)
            mHomeModle = HomeModle()
        view?.showLoading()
        addSubscriber(mHomeModle?.getStudyIndex(object : SubscribeCallback<StudyHome>() {
            override fun onSuccess(response: BaseResponse<StudyHome>, data: StudyHome?) {
                view?.hideLoading()
                // Success reports code 0 with no message, and failure reports the error code and
                // message with null data, so the view can branch on either the code or the data.
                view?.checkFlagsResult(0, null, data)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.hideLoading()
                view?.checkFlagsResult(errorCode, errorMsg, null)
            }
        }))
    }
}
