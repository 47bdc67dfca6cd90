/*
 * Runs the phone-number login screen and the WeChat login started from it, handing network work to
 * OtherPhonePresenter through OtherPhoneContract. The user enters a number, types the
 * four-character image code and ticks the agreement; getVerifyCode then asks the presenter for an
 * SMS code, and getVerifySuccess opens VerifyCodeActivity with the chosen area code. A WeChat tap
 * sends an OAuth request; the code that comes back on the "weixin_login" bus event goes to
 * loginByWeChat, whose reply lands in loginSuccess. loginSuccess routes to phone binding, device
 * info or checkFlagsResult, which opens the next screen and posts "login_success" so this screen
 * finishes.
 */
package com.garrenex.zcloud.user.login.otherphone

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import com.igexin.sdk.PushManager
import com.igexin.sdk.Tag
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.garrenex.core.base.mvp.MvpBindingActivity
import com.garrenex.core.http.Constants
import com.garrenex.core.info.AppSetting
import com.garrenex.core.info.UserContext
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.util.PackageUtil
import com.garrenex.core.util.StackActivitys
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.WebActivity
import com.garrenex.zcloud.activity.bindphone.BindPhoneActivity
import com.garrenex.zcloud.activity.gradation.GradationChooseActivity
import com.garrenex.zcloud.activity.main.MainActivity
import com.garrenex.zcloud.bean.LoginWxBean
import com.garrenex.zcloud.bean.login.NumberVerifyCodeBean
import com.garrenex.zcloud.databinding.ActivityOtherPhoneBinding
import com.garrenex.zcloud.fragment.study.home.modle.StudyHome
import com.garrenex.zcloud.unitpermission.UnitPermissionManager
import com.garrenex.zcloud.usecase.GetLoginPolicyDescUseCase
import com.garrenex.zcloud.user.login.AreaChooseActivity
import com.garrenex.zcloud.user.login.LoginActivity
import com.garrenex.zcloud.user.login.deviceinfo.DeviceInfoActivity
import com.garrenex.zcloud.user.login.verifycode.VerifyCodeActivity

class OtherPhoneActivity : MvpBindingActivity<OtherPhonePresenter, ActivityOtherPhoneBinding>(),
        OtherPhoneContract.View {

    private var mHadInputNumberVerifyCode = false
    /**
     * Mirrors the agreement tick; both the checkbox tap and the policy text's own check callback
     * set it.
     */
    private var mHadCheckPolicy = false
    /**
     * Created on the first WeChat tap and reused for later taps.
     */
    private var mWxApi: IWXAPI? = null
    /**
     * Dialing prefix passed to VerifyCodeActivity; replaced from AreaChooseActivity's result and
     * reset to "86" when that result carries no code.
     */
    private var mAreaCode: String? = "86"

    companion object {
        /**
         * The flag only chooses the title text in initView; a start without it gets the plain
         * phone-login title.
         */
        fun startThisActivity(context:Context,isFromSwitchLogin: Boolean){
            context.startActivity(Intent(context, OtherPhoneActivity::class.java).apply {
                putExtra("isFromSwitchLogin",isFromSwitchLogin)
            })
        }
    }

    override fun createPresenter(): OtherPhonePresenter = OtherPhonePresenter()

    override fun createViewBinding(): ActivityOtherPhoneBinding = ActivityOtherPhoneBinding.inflate(layoutInflater)

    override fun initBeforeSuperOnCreate() {
        setEventBus(false)
    }

    override fun initView() {
        val isFromSwitchLogin = intent.getBooleanExtra("isFromSwitchLogin", false)
        if(isFromSwitchLogin){
            mBinding.tbvOtherTitle.setTitleName("更换手机号登录")
        }else{
            mBinding.tbvOtherTitle.setTitleName("手机号登录")
        }
        ImageLoaderUtil.loadImage(this, R.mipmap.icon_login_weixin, mBinding.ivLoginWeixin)
        mBinding.tvLoginVersionName.text = getString(R.string.login_app_version, PackageUtil.getVersionName(this))

        //非登录页面跳转进来的，隐藏返回按钮显示
        if(!StackActivitys.getInstance().hasThisActivity(LoginActivity::class.java)){
            mBinding.tbvOtherTitle.leftIv.setImageDrawable(null)
            // The empty listener replaces the title bar's handler, so a tap where the cleared back
            // icon was does nothing.
            mBinding.tbvOtherTitle.setTitleBarListener {  }
        }

        // Builds the clickable agreement text; the three lambdas handle the privacy-policy link,
        // the user-agreement link and a change of check state. Both URLs swap the "hyzxapi/"
        // segment of BASE_URL for a page path, so if BASE_URL lacks that segment the API address
        // itself is opened unchanged.
        var policyClick = GetLoginPolicyDescUseCase().invoke({
            //隐私政策
            var router = Constants.BASE_URL.replace("hyzxapi/", "ProtectionPolicy/index.html")
            startPolicyInfo(router)
        }, {
            //用户协议
            var router = Constants.BASE_URL.replace("hyzxapi/", "UserAgreement/index.html")
           startPolicyInfo(router)
        }, { check ->
            //更改勾选协议的状态
            mHadCheckPolicy = check
            mBinding.ivCheckbox.isSelected = mHadCheckPolicy
        })

        //点击勾选协议
        mBinding.ivCheckbox.setOnClickListener {
            mHadCheckPolicy = !mHadCheckPolicy
            mBinding.ivCheckbox.isSelected = mHadCheckPolicy
            mBinding.tvPolicyDesc.isSelected = mHadCheckPolicy
        }
        // LinkMovementMethod lets the clickable spans in the policy text receive taps; the
        // transparent highlight hides the tap flash.
        mBinding.tvPolicyDesc.movementMethod = LinkMovementMethod.getInstance()
        mBinding.tvPolicyDesc.highlightColor = Color.TRANSPARENT
        //设置阅读协议
        mBinding.tvPolicyDesc.text = policyClick

        // Refreshing asks the presenter for a new image, the same request loadData makes on start.
        mBinding.viewNumberVerify.setRefreshListener {
            presenter?.getNumberVerifyCodeImage()
        }
        mBinding.viewNumberVerify.setSuccessListener {
            mHadInputNumberVerifyCode = it
        }
        mBinding.tvLoginGetVerify.setOnClickListener {
            getVerifyCode()
        }
        mBinding.ivLoginWeixin.setOnClickListener {
            loginByWeixin()
        }
        //选择区号
        mBinding.tvGetMobileAreaCode.setOnClickListener {
            // Request code 1002 is matched in onActivityResult to read the chosen area code.
            startActivityForResult(Intent(this, AreaChooseActivity::class.java), 1002)
        }
        //登录成功
        LiveEventBus.get().with("login_success", Any::class.java).observe(this) { _ ->
            finish()
        }
        //微信登录成功
        LiveEventBus.get().with("weixin_login", String::class.java).observe(this) { code ->
            if (!StackActivitys.getInstance().hasThisActivity(LoginActivity::class.java)) {
                // The WeChat code is used here only when no LoginActivity is on the stack;
                // otherwise this screen ignores the event.
                presenter?.loginByWeChat(code, this)
            }
        }
    }

    override fun loadData() {
        // The answer arrives in showGetNumberVerifyCodeSuccess or showGetNumberVerifyCodeFailure.
        presenter?.getNumberVerifyCodeImage()
    }

    /**
     * 获取短信验证码
     */
    private fun getVerifyCode() {
        // Checks run in order phone, image code, agreement, and the first failure shows a toast
        // and stops; an empty phone field reports only the phone message even if the image code is
        // also blank.
        val mobile = mBinding.etMobile.text.toString().trim()
        if (TextUtils.isEmpty(mobile)) {
            ToastUtil.showCustomToast("请输入手机号码")
            return
        }
        val numberVerifyCode = mBinding.viewNumberVerify.getNumberVerifyCode()
        // The length test alone refuses anything but exactly four characters, so "123" or "12345"
        // both get the same toast.
        if (numberVerifyCode.isEmpty() || numberVerifyCode.length != 4) {
            ToastUtil.showCustomToast("请输入4位图片验证码")
            return
        }
        if (!mBinding.tvPolicyDesc.isSelected) {
            ToastUtil.showCustomToast("请先同意用户协议")
            return
        }
        // The key from the image view is sent along with the typed code; on success the presenter
        // calls getVerifySuccess.
        presenter?.getSmsVerifyCode(mobile,numberVerifyCode,mBinding.viewNumberVerify.getImageCodeKey())
    }

    /**
     * 启动隐私政策
     */
    private fun startPolicyInfo(policyUrl:String) {
        WebActivity.nav(this, policyUrl)
    }

    /**
     * 登录成功回调
     */
    override fun loginSuccess(weixin: LoginWxBean?) {
        // mark "1" hands the WeChat identity to BindPhoneActivity and nothing else in this method
        // runs; a null weixin fails this test and takes the else branch.
        if ("1" == weixin?.mark) {//未绑定
            val bundle = Bundle()
            bundle.putString("openId", weixin.openId)
            bundle.putString("token", weixin.accessToken)
            bundle.putString("nickName", weixin.nickname)
            bundle.putString("headUrl", weixin.wxHeadUrl)
            bundle.putString("unionId", weixin.unionid)
            startActivity(BindPhoneActivity::class.java, bundle)
        } else {
            //保存手机号
            if(!TextUtils.isEmpty(weixin?.mobile)){
                // The !! is reached only after the emptiness check, so mobile is non-null here.
                AppSetting.inst.phoneNumber = weixin?.mobile!!
            }
            // Any device model or unbind count sends the user to DeviceInfoActivity and returns
            // early, so no token, push alias or flag check happens on that path.
            if (!TextUtils.isEmpty(weixin?.model) || !TextUtils.isEmpty(weixin?.countUnbind)) {//跳绑定设备页面
                val bundle = Bundle()
                bundle.putString("modle", weixin?.model)
                bundle.putString("macAddr", weixin?.deviceId)
                bundle.putString("bindTime", weixin?.bindTime)
                bundle.putString("unbindCount", weixin?.countUnbind)
                bundle.putString("mobile", weixin?.mobile)
                startActivity(DeviceInfoActivity::class.java, bundle)
                return
            }else if (weixin != null) {
                //登录成功，绑定别名
                if (!TextUtils.isEmpty(weixin.token)) {
                    UserContext.token = weixin.token
                }
                if (!TextUtils.isEmpty(weixin.empNum)) {
                    // The employee number becomes the account, the stored user name and the push
                    // alias.
                    UserContext.account = weixin.empNum!!
                    AppSetting.inst.setUserName(weixin.empNum)
                    PushManager.getInstance().bindAlias(this, weixin.empNum)
                }
                if (!TextUtils.isEmpty(weixin.unitId)) {
                    UnitPermissionManager.getInstance().switchUnit(weixin.unitId)
                    // The tag list holds only the unit id; the third argument is the current time
                    // as a string.
                    PushManager.getInstance().setTag(this, arrayOf<Tag>(Tag().setName(weixin.unitId)), System.currentTimeMillis().toString() + "")
                }
            }

            // A null weixin also reaches here and goes to checkHasFlags. Unit "1003" skips the
            // server call and takes the code-0 path directly, opening the main screen with no
            // StudyHome.
            if (weixin?.unitId == "1003") {
              checkFlagsResult(0,null,null)
            }else{
                presenter?.checkHasFlags()
            }



        }
    }

    /**
     * Handles the checkHasFlags reply: 0 opens MainActivity with the StudyHome, 1029 opens the
     * layering-test chooser, and both post "login_success", which finishes this screen through the
     * observer set in initView. Any other code, including null, only shows errorMsg or the default
     * retry message.
     */
    override fun checkFlagsResult(errorCode: Int?, errorMsg: String?, studyHome: StudyHome?) {
        when(errorCode){
            //已登录跳主页
            0->{
                MainActivity.startThisActivity(this,studyHome)
                LiveEventBus.get().with("login_success").post(Any())
            }
            //进行分层测试
            1029->{
                GradationChooseActivity.startThisActivity(this)
                //关闭登录页面
                LiveEventBus.get().with("login_success").post(Any())
            }
            else->{
                ToastUtil.showToast(errorMsg ?: "登录失败,请重试!")
            }
        }
    }

    /**
     * 获取图片验证码成功
     */
    override fun showGetNumberVerifyCodeSuccess(data: NumberVerifyCodeBean?) {
        mBinding.viewNumberVerify.setVerifyCodeImage(data)
    }

    /**
     * 获取图片验证码失败
     */
    override fun showGetNumberVerifyCodeFailure(errorMsg:String?) {
        if (!errorMsg.isNullOrEmpty()) {
           ToastUtil.showToast(errorMsg)
        }
        // The view is marked failed even when no message is shown.
        mBinding.viewNumberVerify.setFailure()
    }

    /**
     * 校验图片验证码失败
     */
    override fun checkNumberVerifyCodeFailure() {
        mBinding.viewNumberVerify.forceRefreshVerifyCode()
    }

    /**
     * 是否可以获取验证码
     */
    override fun setGetCodeEnable(enable: Boolean) {
        mBinding.tvLoginGetVerify.isEnabled = enable
    }

    /**
     * 获取验证码
     */
    override fun getVerifySuccess(phone:String) {
        //跳转验证码页面
        VerifyCodeActivity.startThisActivity(this, "action_login", phone, mAreaCode ?: "86")
    }

    /**
     * 更换区号
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1002 && resultCode == Activity.RESULT_OK) {
            // A result without a code resets the prefix to "86" instead of keeping the earlier
            // choice.
            mAreaCode = data?.getStringExtra("code") ?: "86"
            mBinding.tvGetMobileAreaCode.text = getString(R.string.login_area_code,mAreaCode)
        }
    }

    /**
     * 微信登录
     */
    private fun loginByWeixin() {
        // Same agreement gate as getVerifyCode, so WeChat login also needs the tick first.
        if (!mBinding.tvPolicyDesc.isSelected) {
            ToastUtil.showCustomToast("请先同意用户协议")
            return
        }
        if (mWxApi == null) {
            //微信登录
            mWxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)
            mWxApi?.registerApp("YOUR_WECHAT_APP_ID")
        }
        // send oauth request
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        // state carries the current time in milliseconds; the reply reaches this screen only as
        // the code on the "weixin_login" event.
        req.state = System.currentTimeMillis().toString() + ""
        mWxApi?.sendReq(req)
    }

}
