/*
 * Drives the phone verification-code screen: each public method checks its inputs, toasts and
 * stops on the first empty one, then starts a request on a model through addSubscriber and reports
 * the outcome to the view. Phone login and WeChat binding share one success flow: if the response
 * has a device model or an unbind count, the view gets the last-device details and the login is
 * not finished. Otherwise the token, account, push alias and tag, unit and analytics login are
 * stored, and the flow ends either directly for unit "1003" or through checkHasFlags. Models are
 * created on first use and kept in fields, and every request that shows loading hides it on each
 * callback path.
 */
package com.garrenex.zcloud.user.login.verifycode

import android.content.Context
import android.text.TextUtils

import com.igexin.sdk.PushManager
import com.igexin.sdk.Tag
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.http.rsa.AesEncryptConstant
import com.garrenex.core.http.rsa.RSACoder
import com.garrenex.core.info.AppSetting
import com.garrenex.core.info.UserContext
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.LoginAccountBean
import com.garrenex.zcloud.fragment.study.home.modle.StudyHome
import com.garrenex.zcloud.modle.HomeModle
import com.garrenex.zcloud.modle.LoginModle
import com.garrenex.zcloud.modle.VerifyMode
import com.garrenex.zcloud.unitpermission.UnitPermissionManager

class VerifyCodePresenter : BasePresenter<VerifyCodeContract.View>(), VerifyCodeContract.Presenter{

    /**
     * Model fields stay null until a method first needs them, then the same instance is reused by
     * later calls.
     */
    private var mLoginModle: LoginModle? = null
    private var mVerifyModle: VerifyMode? = null
    private var mHomeModle: HomeModle? = null

    override fun loginByPhone(mobile: String?, smsCode: String?, context: Context) {

        if (TextUtils.isEmpty(mobile)) {
            ToastUtil.showCustomToast("手机号不能为空")
            return
        }

        if (TextUtils.isEmpty(smsCode)) {
            ToastUtil.showCustomToast("请输入验证码")
            return
        }

        if (mLoginModle == null) {
            mLoginModle = LoginModle()
        }

        // A fresh key is made on every attempt and only its public-key-encrypted form is sent; the
        // plain key is stored only after a success with non-null data, so a failed attempt keeps
        // the key stored before.
        val keyTrn = RSACoder.getKeyTrn()
        val pwd = RSACoder.getPublicEncyData(keyTrn)

        view?.showLoading()

        addSubscriber(mLoginModle?.loginByPhone(mobile!!, smsCode!!, pwd, context, object : SubscribeCallback<LoginAccountBean>() {
            override fun onSuccess(response: BaseResponse<LoginAccountBean>, data: LoginAccountBean?) {
                if (data != null) {

                    // The key is saved before the device check below, so it is stored even when
                    // that branch returns early.
                    AesEncryptConstant.keyTrn = keyTrn
                    AppSetting.inst.keyTrn = keyTrn

                    // Either field being non-empty means the login needs the user's device
                    // decision, so token and account are left unset and the view gets the mobile
                    // and code to retry with.
                    if (!TextUtils.isEmpty(data.model) || !TextUtils.isEmpty(data.countUnbind)) {
                        view?.hideLoading()
                        view?.lastDeviceInfo(data.model, data.deviceId, data.bindTime, data.countUnbind, mobile, smsCode)
                        return
                    }

                    val empNum = data.empNum

                    //首先保存登录token
                    if (!TextUtils.isEmpty(data.token)) {
                        UserContext.setToken(data.token)
                    }
                    if (empNum != null) {
                        AppSetting.inst.setUserName(empNum)
                        UserContext.setAccount(empNum)
                        PushManager.getInstance().bindAlias(context, empNum)
                    }

                    // Unlike bindPhone, this runs before any emptiness check, so it gets whatever
                    // unitId holds, including null or empty.
                    UnitPermissionManager.instance.switchUnit(data.unitId)
                    val unitId = data.unitId
                    if (!TextUtils.isEmpty(unitId)) {
                        // One tag named after the unit is set, with the current time in
                        // milliseconds as the call's serial string, so repeated calls never share
                        // one.
                        PushManager.getInstance().setTag(context, arrayOf(Tag().setName(unitId)), System.currentTimeMillis().toString())
                    }
                    SensorsDataAPI.sharedInstance().login(mobile)
                }
                // Saved even when data is null, in which case no token or account was stored.
                AppSetting.inst.phoneNumber = mobile
                // For unitId "1003" the study-home request is skipped and the view gets code 0
                // with no data; any other unit, or null data, goes through checkHasFlags(1), which
                // hides the loading later.
                if (data != null && data.unitId == "1003") {
                    view?.hideLoading()
                    view?.checkFlagsResult(0, null, null)
                } else {
                    checkHasFlags(1)
                }
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.hideLoading()
                // Only error code 1004 is passed to the view as a login failure; every other error
                // is just toasted.
                if (errorCode != null && errorCode == 1004) {
                    view?.loginFailure(errorMsg)
                } else {
                    ToastUtil.showCustomToast(errorMsg)
                }
            }
        }))
    }

    /**
     * 登录获取验证码
     */
    override fun getVerifyCode(mobile: String?) {

        if (TextUtils.isEmpty(mobile)) {
            ToastUtil.showCustomToast("手机号码不能为空")
            return
        }

        if (mVerifyModle == null) {
            mVerifyModle = VerifyMode()
        }

        // No loading indicator is shown here, and the returned string is ignored; success only
        // tells the view the code was sent.
        addSubscriber(mVerifyModle?.getVerify(mobile!!, object : SubscribeCallback<String>() {
            override fun onSuccess(response: BaseResponse<String>, data: String?) {
                view?.getVerifySuccess()
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                ToastUtil.showCustomToast(errorMsg)
            }
        }))
    }

    override fun bindPhone(openId: String?, accessToken: String?, mobile: String?, smsCode: String?, nickname: String?, wxHeadUrl: String?, unionid: String?, context: Context) {

        if (TextUtils.isEmpty(openId)) {
            ToastUtil.showCustomToast("微信id为空")
            return
        }
        if (TextUtils.isEmpty(accessToken)) {
            ToastUtil.showCustomToast("token为空")
            return
        }
        if (TextUtils.isEmpty(mobile)) {
            ToastUtil.showCustomToast("手机号码不能为空")
            return
        }
        if (TextUtils.isEmpty(smsCode)) {
            ToastUtil.showCustomToast("请先输入验证码!")
            return
        }

        if (mVerifyModle == null) {
            mVerifyModle = VerifyMode()
        }
        view?.showLoading()
        // Missing nickname, head URL or unionid are sent as empty strings, as the model call takes
        // non-null values.
        addSubscriber(mVerifyModle?.bindPhoneByWeixin(openId!!, accessToken!!, mobile!!, smsCode!!, nickname
                ?: "", wxHeadUrl ?: "", unionid
                ?: "", context, object : SubscribeCallback<LoginAccountBean>() {
            override fun onSuccess(response: BaseResponse<LoginAccountBean>, data: LoginAccountBean?) {
                AppSetting.inst.phoneNumber = mobile
                // With null data both checks see empty values, so this branch runs, nothing is
                // stored, and checkHasFlags(2) is called.
                if (TextUtils.isEmpty(data?.model) && TextUtils.isEmpty(data?.countUnbind)) {
                    if (data != null) {
                        //设置token
                        if (!TextUtils.isEmpty(data.token)) {
                            UserContext.setToken(data.token)
                        }
                        if (!TextUtils.isEmpty(data.empNum)) {
                            UserContext.setAccount(data.empNum)
                            AppSetting.inst.setUserName(data.empNum)
                            PushManager.getInstance().bindAlias(context, data.empNum)
                        }
                        // Here the unit switch and push tag both depend on a non-empty unitId.
                        if (!TextUtils.isEmpty(data.unitId)) {
                            UnitPermissionManager.instance.switchUnit(data.unitId)
                            PushManager.getInstance().setTag(context, arrayOf(Tag().setName(data.unitId)), System.currentTimeMillis().toString())
                        }
                        SensorsDataAPI.sharedInstance().login(mobile)
                    }
                    if (data != null && data.unitId == "1003") {
                        view?.hideLoading()
                        view?.checkFlagsResult(0, null, null)
                    } else {
                        checkHasFlags(2)
                    }
                } else {
                    view?.hideLoading()
                    // Fields are read with safe calls, so any missing value reaches the view as
                    // null.
                    view?.lastDeviceInfo(data?.model, data?.deviceId, data?.bindTime, data?.countUnbind, mobile, smsCode)
                }
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.hideLoading()
                view?.bindPhoneFailure(errorMsg)
            }
        }))
    }

    /**
     * Validation here uses showToast, while success and failure messages use showCustomToast.
     */
    override fun changePhone(newPhone: String?, smsCode: String?) {

        if (TextUtils.isEmpty(newPhone)) {
            ToastUtil.showToast("手机号不能为空")
            return
        }

        if (TextUtils.isEmpty(smsCode)) {
            ToastUtil.showToast("验证码不能为空")
            return
        }

        if (mVerifyModle == null) {
            mVerifyModle = VerifyMode()
        }
        view?.showLoading()
        addSubscriber(mVerifyModle?.changePhone(newPhone!!, smsCode!!, object : SubscribeCallback<MutableMap<String, String>>() {
            override fun onSuccess(response: BaseResponse<MutableMap<String, String>>, data: MutableMap<String, String>?) {
                view?.hideLoading()
                // The analytics login is redone with the new number so later events use it.
                SensorsDataAPI.sharedInstance().login(newPhone)
                AppSetting.inst.phoneNumber = newPhone
                ToastUtil.showCustomToast("更换成功")
                view?.changePhoneSuccess(newPhone)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.hideLoading()
                ToastUtil.showCustomToast(errorMsg)
            }
        }))
    }

    /**
     * flag： 1：验证码登录   2：微信登录
     */
    private fun checkHasFlags(flag: Int) {
        if (mHomeModle == null) mHomeModle = HomeModle()
        addSubscriber(mHomeModle?.getStudyIndex(object : SubscribeCallback<StudyHome>() {
            override fun onSuccess(response: BaseResponse<StudyHome>, data: StudyHome?) {
                view?.hideLoading()
                if (flag == 1) ToastUtil.showToast("登录成功")
                // Success always reports code 0 with the fetched study-home data, which may be
                // null.
                view?.checkFlagsResult(0, null, data)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.hideLoading()
                // Failure passes the server's error code and message on with no data, so the view
                // decides what to do with an unfinished login.
                view?.checkFlagsResult(errorCode, errorMsg, null)
            }
        }))
    }
}
