/*
 * Screen for rebinding the account's phone number. It shows the current number masked, checks that
 * the user retypes it in full, asks the presenter for an SMS code, then submits the old number,
 * new number and code. Three text watchers pass every field value to the confirm-button check. A
 * code request starts a 60-second countdown on the resend button, held in a CompositeDisposable
 * that is cleared in onDestroy. A successful change opens login with the user context cleared.
 */
package com.garrenex.zcloud.user.changetel

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.TextView

import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.info.UserContext
import com.garrenex.core.util.StackActivitys
import com.garrenex.core.util.ToastUtil
import com.garrenex.core.util.VerifyUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.user.login.LoginActivity

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.ResourceSubscriber

import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.activity_change_tel.*

class ChangeTelActivity : MvpActvity<ChangeTelPresenter>(), ChangeTelContract.View {
    override fun createPresenter(): ChangeTelPresenter {
        return ChangeTelPresenter()
    }

    // Holds the countdown subscriptions so onDestroy can dispose them before the views go away.
    private val mDispose = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_tel)

        // A missing extra becomes an empty string, which is still passed to the presenter as
        // empNum.
        val userId = intent.getStringExtra("user") ?: ""
        // Full bound number, kept nullable and later compared against what the user types before a
        // code is requested.
        val mobile = intent.getStringExtra("phone")
        if (!mobile.isNullOrEmpty()) {
            // Numbers shorter than 8 characters show no hint at all.
            if (mobile.length >= 8) {
                // Keeps the first three and last two characters. For example, 13812345678 gives
                // substring(3, 9) = 123456 and is displayed as 138******78.
                val currentPhone = mobile.substring(3, mobile.length - 2)
                findViewById<TextView>(R.id.tv_change_phone).text = "你当前绑定的手机号是" +
                        mobile.replace(currentPhone, "******")
            }
        }
        // Initial call with no field values, before any watcher fires.
        VerifyUtil.verifyBtnFocus(tv_rest_confirm, null)
        // Each watcher reads its own field from the Editable and the other two through the
        // getters, so verifyBtnFocus receives all three current values whichever field changed.
        edt_pass.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val oldPhone = s.toString().trim()
                val newPhone = getNewPhone()
                val info = getVerifyCode()
                VerifyUtil.verifyBtnFocus(tv_rest_confirm,
                        oldPhone, newPhone, info)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        edt_phone_new.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val oldPhone = getOldPhone()
                val newPhone = s.toString().trim()
                val info = getVerifyCode()
                VerifyUtil.verifyBtnFocus(tv_rest_confirm,
                        oldPhone, newPhone, info)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        edt_change_code.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val oldPhone = getOldPhone()
                val newPhone = getNewPhone()
                val info = s.toString().trim()
                VerifyUtil.verifyBtnFocus(tv_rest_confirm,
                        oldPhone, newPhone, info)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })


        // Only the two phone fields are checked here, so the code field may still be empty when a
        // code is requested.
        getCode.setOnClickListener {
            val oldPhone = getOldPhone()
            val newPhone = getNewPhone()
            if (TextUtils.isEmpty(oldPhone)) {
                ToastUtil.showToast("请输入当前绑定的手机号完整号码")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(newPhone)) {
                ToastUtil.showToast("请输入新手机号")
                return@setOnClickListener
            }
            // Exact string match against the intent extra. If that extra was null, every non-empty
            // entry fails this check.
            if (oldPhone != mobile) {
                ToastUtil.showToast("当前绑定的手机号输入不正确")
                return@setOnClickListener
            }

            getPresenter()?.getVerifyCode(oldPhone, newPhone,userId)
        }

        // Checks only that all three fields are non-empty, in the order old, new, code, and toasts
        // the first missing one.
        tv_rest_confirm.setOnClickListener {
            val oldPhone = getOldPhone()
            val newPhone = getNewPhone()
            val code = getVerifyCode()
            when {
                TextUtils.isEmpty(oldPhone) -> {
                    ToastUtil.showToast("请输入当前绑定的手机号完整号码")
                    return@setOnClickListener
                }
                TextUtils.isEmpty(newPhone) -> {
                    ToastUtil.showToast("请输入新手机号")
                    return@setOnClickListener
                }
                TextUtils.isEmpty(code) -> {
                    ToastUtil.showToast("请输入验证码")
                    return@setOnClickListener
                }
            }
            getPresenter()?.changeTel(oldPhone, newPhone,userId, code)
        }
    }

    /**
     * 当前绑定的手机号码
     */
    private fun getOldPhone() :String{
        return edt_pass.text.toString().trim()
    }
    /**
     * 请输入新手机号
     */
    private fun getNewPhone() :String{
        return edt_phone_new.text.toString().trim()
    }
    /**
     * 验证码
     */
    private fun getVerifyCode() :String{
        return edt_change_code.text.toString().trim()
    }

    // The presenter calls this right after the code request is queued. The interval emits 0 to 59,
    // one per second after a 1 s delay, so the label runs from 59s down to 0s. onComplete then
    // re-enables the button with the resend text.
    override fun getCodeSuc() {
        class GetCodeSubscriber : ResourceSubscriber<Long>() {
            override fun onComplete() {
                getCode.isEnabled = true
                getCode.text = "重新发送"
            }

            override fun onNext(t: Long?) {
                // Disabled on the first tick, so no new code can be requested during the
                // countdown.
                if (getCode.isEnabled) getCode.isEnabled = false
                if (t != null) {
                    getCode.text = "${60 - t - 1}s后重新发送"
                }
            }

            override fun onError(t: Throwable?) {
            }
        }


        // onBackpressureLatest keeps only the newest tick if delivery falls behind. Ticks arrive
        // on the main thread because they update the button.
        val mTimeSubscriber2= Flowable.interval(1, TimeUnit.SECONDS)
                .onBackpressureLatest()
                .take(60) //设置循环次数
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(GetCodeSubscriber())

        // Tracked so onDestroy can stop the countdown.
        mDispose.add(mTimeSubscriber2)
    }

    // Opens login and clears the stored user. It then hands LoginActivity to
    // StackActivitys.finishOtherActivity so the other screens are finished.
    override fun changeTelSuc() {
        startActivity(LoginActivity::class.java)
        UserContext.clear()
        StackActivitys.getInstance().finishOtherActivity(LoginActivity::class.java)
    }

    // clear() disposes running countdowns, so no tick updates the views of a destroyed activity.
    override fun onDestroy() {
        mDispose.clear()
        super.onDestroy()
    }
}
