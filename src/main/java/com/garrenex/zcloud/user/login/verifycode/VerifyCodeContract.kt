/*
 * Declares the MVP contract for the verification-code screen. View methods are result callbacks
 * that the presenter calls, and Presenter methods are the requests the view makes.
 * VerifyCodeActivity implements View and creates a VerifyCodePresenter in createPresenter.
 */
package com.garrenex.zcloud.user.login.verifycode

import android.content.Context

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.fragment.study.home.modle.StudyHome

interface VerifyCodeContract {
    interface View: IBaseView {
        //登陆成功
        fun loginSuccess()
        //登录失败
        fun loginFailure(errorMsg: String?)
        //检查标识结果
        fun checkFlagsResult(errorCode: Int?, errorMsg:String?, studyHome: StudyHome?)
        //上次设备信息
        fun lastDeviceInfo(model: String?, macAddr: String?, bindTime: String?, unbindCount: String?, mobile: String?, smsCode: String?)
        //绑定手机成功
        fun bindPhoneSuccess()
        //绑定手机失败
        fun bindPhoneFailure(errorMsg: String?)
        //获取验证码成功
        fun getVerifySuccess()
        //修改手机号成功
        fun changePhoneSuccess(phone: String)
    }

    /**
     * VerifyCodeActivity calls getVerifyCode from its resend button and calls the other three when
     * code entry completes; for loginByPhone and bindPhone it passes itself as the Context.
     */
    interface Presenter: IPresenter {
        //手机号验证码登录
        fun loginByPhone(mobile: String?, smsCode: String?, context: Context)
        //微信ID和手机号绑定
        fun bindPhone(openId: String?, accessToken: String?, mobile: String?,
                      smsCode: String?, nickname: String?, wxHeadUrl: String?, unionid: String?, context: Context)
        //重新发送验证码
        fun getVerifyCode(mobile: String?)

        //更换手机号
        fun changePhone(newPhone: String?, smsCode: String?)
    }
}
