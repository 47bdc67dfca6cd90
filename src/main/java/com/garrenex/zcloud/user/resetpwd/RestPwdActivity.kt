/*
 * Screen for the first step of a password reset. The user enters an account, a phone number and an
 * SMS code, requests the code, and has it checked before moving on. Button clicks go to the
 * presenter, which answers through interval, resendCode and verifySuccess. The countdown
 * subscription is held in mDisposable, which resendCode and onDestroy clear. The confirm button's
 * state is recomputed from all three trimmed fields whenever any of them changes.
 */
package com.garrenex.zcloud.user.resetpwd

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.util.ToastUtil
import com.garrenex.core.util.VerifyUtil
import com.garrenex.zcloud.R
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.ResourceSubscriber
import java.util.concurrent.TimeUnit

class RestPwdActivity : MvpActvity<ResetPwdPresenter>(), RestPwdContract.View, View.OnClickListener {

    /**
     * Holds the resend countdown; clear() disposes it but leaves the container usable for the next
     * interval call.
     */
    private val mDisposable = CompositeDisposable()

    override fun createPresenter(): ResetPwdPresenter {
        return ResetPwdPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reset_pwd)
        findViewById<TextView>(R.id.getCode).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_rest_confirm).setOnClickListener(this)

        // Called once here so the confirm button has a state before any field is edited.
        VerifyUtil.verifyBtnFocus(findViewById<TextView>(R.id.tv_rest_confirm), null)

        findViewById<EditText>(R.id.edt_username).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Each of the three watchers takes its own field from the Editable and the other
                // two from the layout, so the button always sees the current value of all three.
                val account = s.toString().trim()
                val number = findViewById<EditText>(R.id.edt_phone).text.toString().trim()
                val verifyCode = findViewById<EditText>(R.id.edt_code).text.toString().trim()
                VerifyUtil.verifyBtnFocus(findViewById<TextView>(R.id.tv_rest_confirm), account, number, verifyCode)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        findViewById<EditText>(R.id.edt_phone).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val account = findViewById<EditText>(R.id.edt_username).text.toString().trim()
                val number = s.toString().trim()
                val verifyCode = findViewById<EditText>(R.id.edt_code).text.toString().trim()
                VerifyUtil.verifyBtnFocus(findViewById<TextView>(R.id.tv_rest_confirm), account, number, verifyCode)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        findViewById<EditText>(R.id.edt_code).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val account = findViewById<EditText>(R.id.edt_username).text.toString().trim()
                val number = findViewById<EditText>(R.id.edt_phone).text.toString().trim()
                val verifyCode = s.toString().trim()
                VerifyUtil.verifyBtnFocus(findViewById<TextView>(R.id.tv_rest_confirm), account, number, verifyCode)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

    }

    override fun onClick(v: View?) {
        val account = getAccount()
        val phoneNumber = getPhoneNumber()
        // Account and phone are required for both buttons, so an empty one stops either action
        // with a toast before the click is dispatched.
        if (TextUtils.isEmpty(account)) {
            ToastUtil.showToast("请先输入工号")
            return
        } else if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtil.showToast("请先输入手机号")
            return
        }
        when (v?.id) {
            R.id.getCode -> { //获取验证码
                getPresenter()?.getVerifyCode(account, phoneNumber)
            }
            R.id.tv_rest_confirm -> {
                val verifyCode = getVerifyCode()
                // The SMS code is checked only for confirm, since requesting a code does not need
                // it.
                if (TextUtils.isEmpty(verifyCode)) {
                    ToastUtil.showToast("请先输入验证码")
                    return
                }
                getPresenter()?.verify(account, phoneNumber, verifyCode)
            }
        }
    }


    private fun getAccount(): String {
        return findViewById<EditText>(R.id.edt_username).text.toString().trim()
    }


    private fun getPhoneNumber(): String {
        return findViewById<EditText>(R.id.edt_phone).text.toString().trim()
    }


    private fun getVerifyCode(): String {
        return findViewById<EditText>(R.id.edt_code).text.toString().trim()
    }


    override fun changeSuccess() {

    }

    override fun resendCode() {
        // Disposing the countdown stops its ticks, so its onComplete never runs and the button is
        // reset here instead.
        mDisposable.clear()
        findViewById<TextView>(R.id.getCode).isEnabled = true
        findViewById<TextView>(R.id.getCode).text = "重新发送"
    }

    override fun interval() {
        // Ticks are delivered on the main thread so the subscriber can change the button directly.
        val o = Flowable.interval(1, TimeUnit.SECONDS).onBackpressureLatest()
                .take(60).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(
                        object : ResourceSubscriber<Long>() {
                            override fun onComplete() {
                                // Runs after the 60th tick, one minute after the request,
                                // re-enabling the button and resetting its label.
                                findViewById<TextView>(R.id.getCode).isEnabled = true
                                findViewById<TextView>(R.id.getCode).text = "重新发送"

                            }

                            override fun onNext(t: Long?) {
                                // The button is disabled on the first tick, one second after the
                                // request, and stays disabled until completion or resendCode.
                                if (findViewById<TextView>(R.id.getCode).isEnabled) {
                                    findViewById<TextView>(R.id.getCode).isEnabled = false
                                }
                                t?.let {
                                    // it runs from 0 to 59 because of take(60), so the label shows
                                    // 59s on the first tick and 0s on the last.
                                    findViewById<TextView>(R.id.getCode).text = "${59 - it}s后重新发送"
                                }
                            }

                            override fun onError(t: Throwable?) {
                            }
                        }
                )

        mDisposable.add(o)
    }

    override fun verifySuccess(account: String) {
        val bundle = Bundle()
        bundle.putString("account", account)
        // The verified account is passed to RestPwdRealActivity under the key "account".
        startActivity(RestPwdRealActivity::class.java, bundle)
    }

    override fun onDestroy() {
        // Stops a running countdown so its subscriber no longer touches this activity's views once
        // it is destroyed.
        mDisposable.clear()
        super.onDestroy()
    }
}
