/*
 * Drives the SMS verification-code screen: it reads the phone number and an action from the intent
 * extras, runs a 60-second countdown that keeps the resend button disabled, and, when the code
 * field reports completion, calls the presenter's login, bind-phone or change-phone request
 * according to the action. The presenter answers through the View callbacks. Success opens the
 * next screen, posts LiveEventBus events and finishes; failure shows a toast or a single-message
 * dialog that is reused. The countdown subscription sits in a CompositeDisposable that onDestroy
 * clears.
 */
package com.garrenex.zcloud.user.login.verifycode

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle

import androidx.core.content.ContextCompat

import com.jeremyliao.liveeventbus.LiveEventBus
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.SingleMessageDialog
import com.garrenex.core.base.mvp.MvpBindingActivity
import com.garrenex.core.util.StackActivitys
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.gradation.GradationChooseActivity
import com.garrenex.zcloud.activity.main.MainActivity
import com.garrenex.zcloud.databinding.ActivityVerifyCodeBinding
import com.garrenex.zcloud.fragment.study.home.modle.StudyHome
import com.garrenex.zcloud.user.login.LoginActivity
import com.garrenex.zcloud.user.login.deviceinfo.DeviceInfoActivity

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subscribers.ResourceSubscriber

import java.util.concurrent.TimeUnit

class VerifyCodeActivity : MvpBindingActivity<VerifyCodePresenter, ActivityVerifyCodeBinding>(), VerifyCodeContract.View {

    private var mSingleMessageDialog: SingleMessageDialog? = null
    private val mDisposable = CompositeDisposable()
    private val mGrayColor = Color.parseColor("#757575")

    companion object {
        const val ACTION_LOGIN = "action_login"
        const val ACTION_BIND_PHONE = "action_bind_phone"
        const val ACTION_CHANGE_PHONE = "action_change_phone"
        // Puts every argument into extras under fixed keys, which initView and
        // inputVerifyCodeComplete read back by the same names; arguments left out are stored as
        // null.
        fun startThisActivity(
            context: Context,
            action: String? = null,
            phone: String? = null,
            areaCode: String? = null,
            openId: String? = null,
            token: String? = null,
            nickName: String? = null,
            headUrl: String? = null,
            unionId: String? = null
        ) {
            val bundle = Bundle()
            bundle.putString("action", action)//登陆类型
            bundle.putString("phone", phone)//手机号
            bundle.putString("areaCode", areaCode)
            bundle.putString("openId", openId)
            bundle.putString("token", token)
            bundle.putString("nickName", nickName)
            bundle.putString("headUrl", headUrl)
            bundle.putString("unionId", unionId)
            val intent = Intent(context, VerifyCodeActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    override fun createPresenter(): VerifyCodePresenter {
        return VerifyCodePresenter()
    }

    override fun createViewBinding(): ActivityVerifyCodeBinding {
        return ActivityVerifyCodeBinding.inflate(layoutInflater)
    }

    override fun initBeforeSuperOnCreate() {
        setEventBus(false)
    }

    override fun initView() {
        val phone = intent.getStringExtra("phone")
        phone?.let {
            // The country code shown is the fixed "86"; the areaCode extra is never read in this
            // class.
            mBinding.tvVerifyCodePhone.text = getString(R.string.login_verify_code_has_send_to_phone, "86", phone)
        }
        mBinding.edtVerifyCode.setOnCompleteListener { smsCode ->
            inputVerifyCodeComplete(smsCode)
        }
        mBinding.tvVerifyAgain.setOnClickListener { view ->
            presenter?.getVerifyCode(phone)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        //绑定成功监听
        LiveEventBus.get().with("bind_success", Any::class.java).observe(this, {
            finish()
        })
    }

    override fun loadData() {
        // Starts the countdown as soon as the screen loads, so the resend button begins disabled.
        startInterval()
    }

    private fun inputVerifyCodeComplete(smsCode: String) {
        val phone = intent.getStringExtra("phone")
        val action = intent.getStringExtra("action")
        val openId = intent.getStringExtra("openId")
        val token = intent.getStringExtra("token")
        val nickName = intent.getStringExtra("nickName")
        val headUrl = intent.getStringExtra("headUrl")
        val unionId = intent.getStringExtra("unionId")
        // The three checks are separate ifs, but the actions are distinct constants, so at most
        // one matches; a null action compares false (String?.equals), so a null or unknown action
        // makes no request.
        if (action.equals(ACTION_LOGIN)) {
            //验证码验证登陆
            presenter?.loginByPhone(phone, smsCode, this)
        }
        if (action.equals(ACTION_BIND_PHONE)) {
            //绑定微信ID
            presenter?.bindPhone(openId, token, phone, smsCode, nickName, headUrl, unionId, this)
        }
        if (action.equals(ACTION_CHANGE_PHONE)) {
            //修改手机号
            presenter?.changePhone(phone, smsCode)
        }
    }

    override fun checkFlagsResult(errorCode: Int?, errorMsg: String?, studyHome: StudyHome?) {
        // Code 0 opens MainActivity with studyHome, and 1029 opens GradationChooseActivity. Both
        // post login_success and bind_phone_success before finishing, so observers elsewhere can
        // react. A null code or any other code falls through to the toast.
        if (errorCode != null && errorCode == 0) {
            //正常进入首页
            MainActivity.startThisActivity(this, studyHome)
            LiveEventBus.get().with("login_success").post(Any())
            LiveEventBus.get().with("bind_phone_success").post(Any())
            finish()
        } else if (errorCode != null && errorCode == 1029) {
            //进入分级选择
            GradationChooseActivity.startThisActivity(this)
            LiveEventBus.get().with("login_success").post(Any())
            LiveEventBus.get().with("bind_phone_success").post(Any())
            finish()
        } else {
            ToastUtil.showToast(errorMsg)
        }
    }

    /**
     * 修改手机号成功
     */
    override fun changePhoneSuccess(phone: String) {
        LiveEventBus.get().with("change_phone_success").post(phone)
        finish()
    }

    /**
     * Left empty; navigation after login happens in checkFlagsResult.
     */
    override fun loginSuccess() {

    }

    override fun loginFailure(errorMsg: String?) {
        // The dialog is created lazily and shared with bindPhoneFailure, so a non-cancelable
        // setting and a confirm listener installed there still apply here. The text is set after
        // show(), so a dialog that is already visible is updated in place.
        if (mSingleMessageDialog == null) {
            mSingleMessageDialog = SingleMessageDialog(this)
        }
        if (!mSingleMessageDialog!!.isShowing) {
            mSingleMessageDialog?.show()
        }
        mSingleMessageDialog?.setSingleTitle("提示")
        mSingleMessageDialog?.setSingleContent(errorMsg)
        mSingleMessageDialog?.setSingleBtn("确认")
        mSingleMessageDialog?.setSingleContentTextColor(Color.parseColor("#181818"))
        mSingleMessageDialog?.setSingleBtnColor(Color.parseColor("#181818"))
    }

    override fun lastDeviceInfo(
        model: String?,
        macAddr: String?,
        bindTime: String?,
        unbindCount: String?,
        mobile: String?,
        smsCode: String?
    ) {
        // These keys, including "modle", must match the names DeviceInfoActivity reads from its
        // extras.
        val bundle = Bundle()
        bundle.putString("modle", model)
        bundle.putString("macAddr", macAddr)
        bundle.putString("bindTime", bindTime)
        bundle.putString("unbindCount", unbindCount)
        bundle.putString("mobile", mobile)
        bundle.putString("smsCode", smsCode)
        startActivity(DeviceInfoActivity::class.java, bundle)
    }

    override fun bindPhoneSuccess() {

    }

    override fun bindPhoneFailure(errorMsg: String?) {
        if (mSingleMessageDialog == null)
            mSingleMessageDialog = SingleMessageDialog(this)
        // Making the dialog non-cancelable leaves the confirm button as the only way out, and its
        // listener passes LoginActivity to StackActivitys.finishOtherActivity.
        mSingleMessageDialog?.setCancelable(false)
        mSingleMessageDialog?.setSingMsgListener {
            StackActivitys.getInstance().finishOtherActivity(LoginActivity::class.java)
        }
        if (!mSingleMessageDialog!!.isShowing)
            mSingleMessageDialog?.show()
        mSingleMessageDialog?.setSingleTitle("")
        mSingleMessageDialog?.setSingleContent(errorMsg)
        mSingleMessageDialog?.setSingleBtn("确认")
        mSingleMessageDialog?.setSingleContentTextColor(Color.parseColor("#181818"))
        mSingleMessageDialog?.setSingleBtnColor(Color.parseColor("#181818"))
    }

    override fun getVerifySuccess() {
        startInterval()
    }

    private fun startInterval() {
        // The interval emits 0, 1, 2… once a second starting at once; take(61) keeps ticks 0 to
        // 60, so num runs from 60 down to 0 (tick 0 shows 60, tick 59 shows 1, tick 60 changes
        // nothing). onBackpressureLatest keeps only the newest tick if the main thread falls
        // behind, and observeOn runs the view updates on the UI thread.
        val o = Flowable.interval(0, 1, TimeUnit.SECONDS)
            .onBackpressureLatest()
            .take(61)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                val num = 60 - it!!
                if (num != 0.toLong()) {
                    mBinding.tvVerifyAgain.setTextColor(mGrayColor)
                    mBinding.tvVerifyAgain.text = getString(R.string.login_countdown_text, num)
                    if (mBinding.tvVerifyAgain.isEnabled) {
                        mBinding.tvVerifyAgain.isEnabled = false
                    }
                }
            }
            .subscribeWith(object : ResourceSubscriber<Long?>() {
                override fun onNext(t: Long?) {

                }

                override fun onError(t: Throwable?) {
                    t?.printStackTrace()
                }

                // Runs after the 61st tick: it restores the theme colour and the "重新发送" label and
                // re-enables the button.
                override fun onComplete() {
                    mBinding.tvVerifyAgain.setTextColor(
                        ContextCompat.getColor(
                            this@VerifyCodeActivity,
                            R.color.common_theme
                        )
                    )
                    mBinding.tvVerifyAgain.text = "重新发送"
                    if (!mBinding.tvVerifyAgain.isEnabled) {
                        mBinding.tvVerifyAgain.isEnabled = true
                    }
                }
            })
        // Adding the subscription here lets onDestroy stop a running countdown; clear() disposes
        // the subscriptions but still allows new ones to be added.
        mDisposable.add(o)
    }

    override fun onDestroy() {
        mDisposable.clear()
        super.onDestroy()
    }
}
