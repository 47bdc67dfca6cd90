/*
 * Lets the user set a new password for the account passed in by the launching intent, as the last
 * step of a password reset. Both password fields feed VerifyUtil.verifyBtnFocus on every edit. The
 * confirm button checks the pair locally and only then passes the account and password to
 * RestPwdRealPresenter.changePass. The presenter reports success through changeSuccess, which
 * shows a non-cancelable dialog whose button goes to the login screen.
 */
package com.garrenex.zcloud.user.resetpwd

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher

import com.garrenex.core.SingleMessageDialog
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.info.UserContext
import com.garrenex.core.util.StackActivitys
import com.garrenex.core.util.ToastUtil
import com.garrenex.core.util.VerifyUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.user.login.LoginActivity
import kotlinx.android.synthetic.main.activity_rest_pwd_real.*

class RestPwdRealActivity:MvpActvity<RestPwdRealPresenter>(), RestPwdContract.View {

    override fun createPresenter(): RestPwdRealPresenter = RestPwdRealPresenter()
    private var mMsgDialog: SingleMessageDialog? = null
    // Read once in onCreate from the "account" extra. It must be non-null by the time confirm
    // passes its checks, because changePass is called with a !! assertion that throws otherwise.
    private var mAccount:String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rest_pwd_real)
        mAccount = intent.getStringExtra("account")
        // Called once with null before any text is entered. Each watcher below calls it again with
        // both trimmed values, so an edit in either field re-evaluates the button against the
        // pair.
        VerifyUtil.verifyBtnFocus(tv_rest_confirm, null)
        edt_pass.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                val trim = s.toString().trim()
                val trim1 = edt_pass_again.text.toString().trim()
                VerifyUtil.verifyBtnFocus(tv_rest_confirm,trim,trim1)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        edt_pass_again.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                val trim = edt_pass.text.toString().trim()
                val trim1 = s.toString().trim()
                VerifyUtil.verifyBtnFocus(tv_rest_confirm,trim,trim1)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        tv_rest_confirm.setOnClickListener {
            val text = edt_pass.text.toString().trim()
            val textAgain = edt_pass_again.text.toString().trim()
            // Checks run in this order and stop at the first failure, each with its own toast:
            // empty first field, empty second field, mismatch, then length. A six-character
            // password passes, since only lengths below 6 are rejected.
            if (TextUtils.isEmpty(text)) {
                ToastUtil.showToast("请输入新密码")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(textAgain)) {
                ToastUtil.showToast("请再次输入密码")
                return@setOnClickListener
            }
            if (text != textAgain) {
                ToastUtil.showToast("两次密码输入不一致")
                return@setOnClickListener
            }
            if (text.length < 6) {
                ToastUtil.showToast("密码必须大于6位")
                return@setOnClickListener
            }
            presenter?.changePass(mAccount!!, text)
        }
    }

    override fun changeSuccess() {
        // The dialog and its listener are built only on the first success. Later calls reuse them,
        // and the isShowing check below keeps a visible dialog from being shown again.
        if (mMsgDialog == null) {
            mMsgDialog = SingleMessageDialog(this).apply {
                setCancelable(false)
            }
            mMsgDialog?.setSingMsgListener {
                startActivity(LoginActivity::class.java)
                UserContext.clear()
                StackActivitys.getInstance().finishOtherActivity(LoginActivity::class.java)
            }
        }
        mMsgDialog?.setSingleContent("密码找回成功")
        mMsgDialog?.setSingleBtn("确定")
        if (mMsgDialog?.isShowing == false) mMsgDialog?.show()
    }

    override fun verifySuccess(account: String) {}
    override fun resendCode() {}
    override fun interval() {}
}
