/*
 * Runs the login screen, which shows the saved phone number masked, an image captcha and a WeChat
 * button, and passes each user action to LoginPresenter, whose results come back through the
 * LoginContract.View callbacks. A phone login needs a 4-character image code, then asks the
 * presenter for an SMS code and opens VerifyCodeActivity on success. A WeChat login sends an auth
 * request, and the code this screen acts on arrives later on the "weixin_login" event and goes to
 * the presenter. loginSuccess then routes to phone binding, device info, MainActivity or a flags
 * check. Every route that completes login posts "login_success", which this screen observes in
 * order to finish itself.
 */
package com.garrenex.zcloud.user.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.igexin.sdk.PushManager
import com.igexin.sdk.Tag
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.info.AppSetting
import com.garrenex.core.info.UserContext
import com.garrenex.core.os.lastClickTime
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.util.PackageUtil
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.bindphone.BindPhoneActivity
import com.garrenex.zcloud.activity.gradation.GradationChooseActivity
import com.garrenex.zcloud.activity.main.MainActivity
import com.garrenex.zcloud.bean.LoginWxBean
import com.garrenex.zcloud.bean.login.NumberVerifyCodeBean
import com.garrenex.zcloud.fragment.study.home.modle.StudyHome
import com.garrenex.zcloud.unitpermission.UnitPermissionManager
import com.garrenex.zcloud.user.login.deviceinfo.DeviceInfoActivity
import com.garrenex.zcloud.user.login.otherphone.OtherPhoneActivity
import com.garrenex.zcloud.user.login.verifycode.VerifyCodeActivity
import com.garrenex.zcloud.util.RoundTransform
import com.garrenex.zcloud.util.update_app.UpdateUtil
import kotlinx.android.synthetic.main.activity_login.*

class LoginActivity : MvpActvity<LoginPresenter>(), LoginContract.View {

    // Created on the first WeChat login and reused after that.
    private var mWxApi: IWXAPI? = null
    // Holds the last value reported by the captcha view's success listener.
    private var mIsNumberVerifyCodeCompleted: Boolean = false
    // The full, unmasked number from AppSetting, set in initVersionInfo; the text field shows only
    // a masked form, so the login button reads this field instead.
    private var mPhoneNumber: String? = null

    companion object {
        fun startThisActivity(context: Context) {
            context.startActivity(Intent(context, LoginActivity::class.java))
        }
    }

    override fun createPresenter(): LoginPresenter {
        return LoginPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setEventBus(false)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)

        Glide.with(this@LoginActivity).load(R.mipmap.icon_logo3).transform(RoundTransform(15)).into(
            iv_login_logo
        )
        ImageLoaderUtil.loadImage(this@LoginActivity, R.mipmap.icon_login_desc, iv_login_desc)
        ImageLoaderUtil.loadImage(this@LoginActivity, R.mipmap.icon_login_weixin, iv_login_weixin)

        tv_login_version_name.text = "V " + PackageUtil.getVersionName(this@LoginActivity)

        // Fetches a new captcha image; the result returns through showNumberVerifyCode or
        // showGetNumberVerifyCodeFailure.
        view_number_verify.setRefreshListener {
            presenter?.getNumberVerifyCodeImage()
        }
        view_number_verify.setSuccessListener {
            //传入监听
            mIsNumberVerifyCodeCompleted = it
        }

        initClick()
        initVersionInfo()

        // Observed with this activity as lifecycle owner; any post of "login_success", including
        // those in loginSuccess and checkFlagsResult, closes this screen.
        LiveEventBus.get().with("login_success", Any::class.java)
            .observe(this@LoginActivity, Observer {
                finish()
            })

        // Hands the WeChat auth code to the presenter, which answers through loginSuccess.
        LiveEventBus.get().with("weixin_login", String::class.java).observe(this, Observer {
            presenter?.loginByWeixin(it, this@LoginActivity)
        })

        // Loads the first captcha image once the view is wired up.
        presenter?.getNumberVerifyCodeImage()
    }

    private fun initClick() {
        tv_login_btn.setOnClickListener {
            // All three buttons share lastClickTime, so a tap within 500 ms of any accepted tap is
            // ignored: accepted at 1000 ms, ignored at 1400, accepted at 1600.
            if (System.currentTimeMillis() - lastClickTime > 500L) {
                // Only a stored number starting with "1" is used; with no stored number, or one
                // such as "852…", the user is sent to OtherPhoneActivity to enter another.
                if (!TextUtils.isEmpty(mPhoneNumber) && mPhoneNumber!!.startsWith("1")) {
                    val verifyCode = view_number_verify.getNumberVerifyCode()
                    // The code must be exactly 4 characters; "123" or "12345" only shows the toast
                    // and makes no request.
                    if (verifyCode.isNotEmpty() && verifyCode.length == 4) {
                        presenter?.getVerifyCode(
                                mPhoneNumber,
                                view_number_verify.getNumberVerifyCode(),
                                view_number_verify.getImageCodeKey()
                        )
                    } else {
                        ToastUtil.showCustomToast("请输入4位图形验证码")
                    }
                } else {
                    OtherPhoneActivity.startThisActivity(this@LoginActivity, true)
                }

                // Stamped after either branch, so a tap that only showed a toast still starts a
                // new 500 ms window.
                lastClickTime = System.currentTimeMillis()
            }
        }

        iv_login_weixin.setOnClickListener {
            if (System.currentTimeMillis() - lastClickTime > 500L) {
                loginByWeixin()
                lastClickTime = System.currentTimeMillis()
            }
        }

        tv_login_change_phone.setOnClickListener {
            if (System.currentTimeMillis() - lastClickTime > 500L) {
                OtherPhoneActivity.startThisActivity(this@LoginActivity, true)
                lastClickTime = System.currentTimeMillis()
            }
        }
    }

    // Sends an auth request for the user-info scope; the auth code this screen acts on arrives
    // through the "weixin_login" event observed in onCreate.
    fun loginByWeixin() {
        if (mWxApi == null) {
            mWxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true)
            mWxApi?.registerApp("YOUR_WX_APP_ID")
        }
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        // The current time in milliseconds gives each request its own state value.
        req.state = System.currentTimeMillis().toString()
        mWxApi?.sendReq(req)
    }

    // Routes by the result: mark "1" opens phone binding with the WeChat profile; a non-empty
    // model or countUnbind opens the device info screen and stops; otherwise the token, account
    // and unit are stored before the next screen is chosen.
    override fun loginSuccess(weixin: LoginWxBean?) {
        if (weixin != null && weixin.mark == "1") {//跳转到绑定手机号的页面
            val bundle = Bundle()
            bundle.putString("openId", weixin.openId)
            bundle.putString("token", weixin.accessToken)
            bundle.putString("nickName", weixin.nickname)
            bundle.putString("headUrl", weixin.wxHeadUrl)
            bundle.putString("unionId", weixin.unionid)
            startActivity(BindPhoneActivity::class.java, bundle)
        } else {
            if (!TextUtils.isEmpty(weixin?.mobile)) {//显示手机号
                // Stored so that initVersionInfo shows this number on the next visit.
                AppSetting.inst.phoneNumber = weixin?.mobile!!
            }

            // Returning here saves no token and posts no "login_success", so this screen stays
            // open underneath.
            if (!TextUtils.isEmpty(weixin?.model) || !TextUtils.isEmpty(weixin?.countUnbind)) {
                val bundle = Bundle()
                bundle.putString("modle", weixin?.model)
                bundle.putString("macAddr", weixin?.deviceId)
                bundle.putString("bindTime", weixin?.bindTime)
                bundle.putString("unbindCount", weixin?.countUnbind)
                bundle.putString("mobile", weixin?.mobile)
                startActivity(DeviceInfoActivity::class.java, bundle)
                return
            }

            if (weixin != null) {
                // Each value is written only when non-empty, so an empty field leaves the earlier
                // stored value in place.
                if (!TextUtils.isEmpty(weixin.token)) {
                    UserContext.token = weixin.token!!//先保存Token
                }
                if (!TextUtils.isEmpty(weixin.empNum)) {
                    UserContext.account = weixin.empNum!!
                    AppSetting.inst.userName = weixin.empNum!!
                    // The account number becomes the push alias, and below the unit id becomes a
                    // push tag with the current time as its sequence string.
                    PushManager.getInstance().bindAlias(this, weixin.empNum)//设置别名
                }
                if (!TextUtils.isEmpty(weixin.unitId)) {
                    UnitPermissionManager.getInstance().switchUnit(weixin.unitId) //切换单位并进行相关处理
                    PushManager.getInstance().setTag(this, arrayOf(Tag().setName(weixin.unitId)),
                        System.currentTimeMillis().toString()
                    )
                }
            }
            // Unit "1003" skips the flags check and opens MainActivity without a StudyHome; any
            // other unit, and a null result, asks the presenter, whose answer comes to
            // checkFlagsResult.
            if (weixin?.unitId == "1003") {
                MainActivity.startThisActivity(this@LoginActivity, null)
                LiveEventBus.get().with("login_success").post(Any())
            } else {
                presenter?.checkHasFlags()
            }
        }
    }


    // Code 0 opens MainActivity with studyHome and 1029 opens GradationChooseActivity, and both
    // close this screen; any other code, null included, only shows errorMsg or the default toast.
    override fun checkFlagsResult(errorCode: Int?, errorMsg: String?, studyHome: StudyHome?) {
        if (errorCode == 0) {//确实有报名标签信息，直接进入主页面
            MainActivity.startThisActivity(this@LoginActivity, studyHome)
            LiveEventBus.get().with("login_success").post(Any())
        } else if (errorCode == 1029) {//没考试类型返回，跳转到考试类型选择页
            GradationChooseActivity.startThisActivity(this@LoginActivity)
            LiveEventBus.get().with("login_success").post(Any())
        } else {
            ToastUtil.showToast(errorMsg ?: "登录失败,请重试!")
        }
    }

    override fun showNumberVerifyCode(numberVerifyCodeBean: NumberVerifyCodeBean?) {
        view_number_verify.setVerifyCodeImage(numberVerifyCodeBean)
    }

    override fun showGetNumberVerifyCodeFailure(errorMsg: String?) {
        view_number_verify.setFailure()
    }

    // Makes the captcha view load a fresh image so that the next attempt answers a new code.
    override fun checkNumberVerifyCodeFailure() {
        view_number_verify.forceRefreshVerifyCode()
    }

    override fun getVerifySuccess(phone: String?) {
        VerifyCodeActivity.startThisActivity(this@LoginActivity, "action_login", phone)
    }

    private fun initVersionInfo() {
        // presenter.checkVersion runs only inside the callback that UpdateUtil.checkVersionDict
        // invokes.
        UpdateUtil.checkVersionDict(this, false) {
            presenter?.checkVersion(this@LoginActivity)
        }
        val phone = AppSetting.inst.phoneNumber
        if (!TextUtils.isEmpty(phone)) {
            mPhoneNumber = phone
            // An 11-digit number is masked, "13812345678" becoming "138****5678"; any other length
            // is shown in full.
            if (phone!!.length == 11) {
                this.edt_login_phone.text =
                        phone.substring(0, 3) + "****" + phone.substring(
                    phone.length - 4,
                    phone.length
                )
            } else {
                edt_login_phone.text = phone
            }
        } else {
            // With no stored number, mPhoneNumber stays null, so the login button opens
            // OtherPhoneActivity.
            edt_login_phone.text = "未获取"
        }
    }
}
