/*
 * Unbinds the signed-in account: three inputs feed an enabled-state check on the unbind button
 * after every edit. The get-code button asks the server for a code and starts a 60-second resend
 * countdown, and the unbind button sends name, phone and code. A successful unbind opens a
 * one-button dialog. Its confirm clears UserContext, opens LoginActivity and asks StackActivitys
 * to finish the other activities. Every network and timer subscription goes into one
 * CompositeDisposable that onDestroy clears, so no callback reaches these views after the activity
 * is gone.
 */
package com.garrenex.zcloud.activity

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.garrenex.core.base.mvp.BaseMvpActivity
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.info.UserContext
import com.garrenex.core.util.StackActivitys
import com.garrenex.core.util.ToastUtil
import com.garrenex.core.util.VerifyUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.dialog.MessageDialog
import com.garrenex.zcloud.modle.UnbindDeviceModle
import com.garrenex.zcloud.modle.VerifyMode
import com.garrenex.zcloud.user.idrecognise.PwdVerifyActivity
import com.garrenex.zcloud.user.login.LoginActivity
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.ResourceSubscriber
import kotlinx.android.synthetic.main.activity_unbind_device.*
import java.util.concurrent.TimeUnit

class UnbindDeviceActivity : BaseMvpActivity() {

    /**
     * Holds the code-request, countdown and unbind subscriptions together so that one clear()
     * stops them all.
     */
    private val mDisposable = CompositeDisposable()
    private val mUnbindModle = UnbindDeviceModle()
    private val mVerifyModl = VerifyMode()
    /**
     * Built on the first successful unbind and reused on later ones, so its listener is set only
     * once.
     */
    private var mMsgDialog: MessageDialog? = null

    /**
     * Any view whose id is not backClickLayer is ignored, so passing this listener for the title
     * only triggers back when that id matches.
     */
    var onBarToolClickListener = View.OnClickListener {
        if (it.id == R.id.backClickLayer) {
            this.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_unbind_device)
        navTitleBar.setLeftBack(onBarToolClickListener).setTitle("解除绑定", onBarToolClickListener)
        registListener()
        initChangePhoneClick()
    }

    private fun registListener() {
        // Runs the button check once with null before any typing; each watcher below repeats it
        // with all three current values.
        VerifyUtil.verifyBtnFocus(tvUnbind, null)
        // Each watcher takes its own field from s and reads the other two through the getters, so
        // the check always sees the full current input.
        edt_username.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val userName = s.toString().trim()
                val phoneNumber = getPhoneNumber()
                val verifyCode = getVerifyCode()
                VerifyUtil.verifyBtnFocus(tvUnbind, userName, phoneNumber, verifyCode)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        modelEtPhone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val userName = getUserName()
                val phoneNumber = s.toString().trim()
                val verifyCode = getVerifyCode()
                VerifyUtil.verifyBtnFocus(tvUnbind, userName, phoneNumber, verifyCode)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        model1EtCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val userName = getUserName()
                val phoneNumber = getPhoneNumber()
                val verifyCode = s.toString().trim()
                VerifyUtil.verifyBtnFocus(tvUnbind, userName, phoneNumber, verifyCode)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        // Only name and phone are required here, because the code field is what this request
        // fills.
        getCode.setOnClickListener {
            val userName = getUserName()
            val phoneName = getPhoneNumber()
            // The getters trim, so a field holding only spaces counts as empty and is rejected.
            if (TextUtils.isEmpty(userName)) {
                ToastUtil.showToast("请输入工号")
                return@setOnClickListener
            } else if (TextUtils.isEmpty(phoneName)) {
                ToastUtil.showToast("请输入手机号码!")
                return@setOnClickListener
            }
            verify(userName, phoneName)
        }

        // The checks run in field order, so only the first missing value is reported.
        tvUnbind.setOnClickListener {
            val userName = getUserName()
            val phoneName = getPhoneNumber()
            val verifyCode = getVerifyCode()
            if (TextUtils.isEmpty(userName)) {
                ToastUtil.showToast("请输入工号!")
                return@setOnClickListener
            } else if (TextUtils.isEmpty(phoneName)) {
                ToastUtil.showToast("请输入手机号码!")
                return@setOnClickListener
            } else if (TextUtils.isEmpty(verifyCode)) {
                ToastUtil.showToast("请输入验证码!")
                return@setOnClickListener
            }
            unbind(userName, phoneName, verifyCode)
        }
    }

    private fun initChangePhoneClick() {
        // Only the text after the first "?" becomes a red link; if there is no "?", indexOf gives
        // -1, the start becomes 0 and the whole text is linked.
        val spannable = SpannableString(tv_change_phone.text.toString())
        val clickSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                startActivity(PwdVerifyActivity::class.java)
            }

            override fun updateDrawState(ds: TextPaint) {
                // Keeps the paint's link color but removes the underline that ClickableSpan would
                // otherwise draw.
                ds.color = ds.linkColor
                ds.isUnderlineText = false
            }
        }
        spannable.setSpan(clickSpan, spannable.indexOf("?") + 1, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(ForegroundColorSpan(Color.parseColor("#E60026")), spannable.indexOf("?") + 1, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_change_phone.text = spannable
        // Without LinkMovementMethod the TextView never passes taps to the ClickableSpan.
        tv_change_phone.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun getUserName(): String {
        return edt_username.text.toString().trim()
    }

    private fun getPhoneNumber(): String {
        return modelEtPhone.text.toString().trim()
    }

    private fun getVerifyCode(): String {
        return model1EtCode.text.toString().trim()
    }

    /**
     * 获取解绑验证码并开始倒计时
     */
    private fun verify(userName:String, phoneNumber: String) {
        // Success needs no handling here because the countdown below already gives the visible
        // feedback.
        val disposable = mVerifyModl.getVerifyOfUnbunde(userName, phoneNumber, object : SubscribeCallback<MutableMap<String, String>>() {
            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                ToastUtil.showToast(errorMsg)
            }

            override fun onSuccess(baseResp: BaseResponse<MutableMap<String, String>>, resultMap: MutableMap<String, String>?) {
            }

        })
        mDisposable.add(disposable)
        // The countdown starts as soon as the request is subscribed, not after its reply, so it
        // runs even when onFailure later shows an error.
        countDownTime()
    }

    /**
     * 重新发送倒计时
     */
    private fun countDownTime() {
        // interval emits 0, 1, 2… once per second; take(60) ends after the value 59, and
        // onComplete then re-enables the button with the resend label.
        val disposable = Flowable.interval(1, TimeUnit.SECONDS)
            .onBackpressureLatest()
            .take(60)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ResourceSubscriber<Long>() {
                override fun onComplete() {
                    getCode.isEnabled = true
                    getCode.text = "重新发送"
                }

                override fun onNext(t: Long?) {
                    // The button stays enabled for the first second, until tick 0 arrives; later
                    // ticks skip the redundant write.
                    if (getCode.isEnabled) {
                        getCode.isEnabled = false
                    }
                    t?.let {
                        // Counts down from 59, e.g. t = 0 shows "59s后重新发送" and t = 59 shows
                        // "0s后重新发送".
                        this@UnbindDeviceActivity.getCode.text = "${59 - it}s后重新发送"
                    }
                }

                override fun onError(t: Throwable?) {

                }

            })
        mDisposable.add(disposable)
    }

    /**
     * 解除绑定
     */
    private fun unbind(name:String, phone: String, code:String) {
        // Both callbacks below hide this dialog, so it closes whether the request succeeds or
        // fails.
        showLoadingDialog()
        val disposable1 = mUnbindModle.unbind(name, phone, code, object : SubscribeCallback<Map<String, String>>() {
            override fun onSuccess(baseResp: BaseResponse<Map<String, String>>, resultMap: Map<String, String>?) {
                hideLoadingDialog()
                // Shows the server's "message" entry; if resultMap or that key is missing, null is
                // passed to the dialog.
                showMsgDialog(resultMap?.get("message"))
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                hideLoadingDialog()
                ToastUtil.showToast(errorMsg)
            }
        })
        mDisposable.add(disposable1)
    }

    /**
     * 显示解绑结果，确认后重新登录
     */
    private fun showMsgDialog(msg: String?) {
        // Creation and listener setup happen only on the first call; later calls just reuse the
        // same dialog.
        if (mMsgDialog == null) {
            mMsgDialog = MessageDialog(this).apply {
                hideCancel()
            }
            mMsgDialog?.setMsgListener(object: MessageDialog.MsgDialogCallback {
                override fun onPositiveClick() {
                    mMsgDialog?.dismiss()
                    // The stored user is cleared first, then login is opened, and StackActivitys
                    // is told to finish the other activities, keyed on LoginActivity's class.
                    UserContext.clear()
                    LoginActivity.startThisActivity(this@UnbindDeviceActivity)
                    StackActivitys.getInstance().finishOtherActivity(LoginActivity::class.java)
                }

            })
        }
        // Skips show() when the dialog is already visible; the content is updated in both cases.
        if (!mMsgDialog!!.isShowing) {
            mMsgDialog?.show()
        }
        mMsgDialog?.setMsgContent(msg)
    }


    override fun onDestroy() {
        // Disposes the pending requests and the countdown before the views are torn down, so no
        // callback writes to getCode afterwards.
        mDisposable.clear()
        super.onDestroy()
    }
}
