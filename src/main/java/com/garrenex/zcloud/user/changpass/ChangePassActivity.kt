/*
 * Lets the signed-in user change their password. It shows the current user's empNum, re-checks the
 * three password fields on every edit, and validates them on click before handing the old and new
 * password to ChangePassPresenter. When the presenter reports success through changeSuccess, a
 * dialog that cannot be cancelled is shown. Its button ends the session and sends the user to
 * LoginActivity.
 */
package com.garrenex.zcloud.user.changpass

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import com.garrenex.core.SingleMessageDialog
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.info.UserContext
import com.garrenex.core.util.StackActivitys
import com.garrenex.core.util.ToastUtil
import com.garrenex.core.util.VerifyUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.user.login.LoginActivity
import com.garrenex.zcloud.user.resetpwd.RestPwdActivity
import kotlinx.android.synthetic.main.activity_change_pass.*

/**
 *修改密码
 */
class ChangePassActivity : MvpActvity<ChangePassPresenter>(), ChangePassContract.View, View.OnClickListener {

    override fun createPresenter(): ChangePassPresenter {
        return ChangePassPresenter()
    }

    // Built on the first success only and reused after that, so its listener is attached once.
    private var mToastDialog: SingleMessageDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_pass)
        tv_changepass_confirm.setOnClickListener(this)
        // With no stored user the safe call yields null, and the label is set to null.
        val phone = UserContext.getUser()?.empNum
        tv_user.text = phone
        initWatcher()
        tv_change_forget.setOnClickListener {
            startActivity(RestPwdActivity::class.java)
        }
    }

    // Each watcher reads the two other fields fresh, so the same trimmed old/new/confirm triple
    // reaches VerifyUtil.verifyBtnFocus whichever field changed. For example, typing "a" into the
    // new-password field while the others hold "x" and "" passes ("x", "a", "").
    private fun initWatcher() {
        // Called once with null before any text is typed, so the confirm view is set up before the
        // first edit.
        VerifyUtil.verifyBtnFocus(tv_changepass_confirm, null)
        edt_oldpass.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val oldPass = s.toString().trim()
                val newPass = edt_newpass.text.toString().trim()
                val confirmPass = edt_pass.text.toString().trim()
                VerifyUtil.verifyBtnFocus(tv_changepass_confirm, oldPass, newPass, confirmPass)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        edt_newpass.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val oldPass = edt_oldpass.text.toString().trim()
                val newPass = s.toString().trim()
                val confirmPass = edt_pass.text.toString().trim()
                VerifyUtil.verifyBtnFocus(tv_changepass_confirm, oldPass, newPass, confirmPass)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        edt_pass.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val oldPass = edt_oldpass.text.toString().trim()
                val newPass = edt_newpass.text.toString().trim()
                val confirmPass = s.toString().trim()
                VerifyUtil.verifyBtnFocus(tv_changepass_confirm, oldPass, newPass, confirmPass)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
    }

    // The checks run in order (old, new, confirm, then match). The first failure shows its own
    // toast and stops. Input is trimmed first, so a field holding only spaces counts as empty.
    override fun onClick(v: View?) {
        val oldPass = edt_oldpass.text.toString().trim()
        val newPass = edt_newpass.text.toString().trim()
        val confirmPass = edt_pass.text.toString().trim()
        if (TextUtils.isEmpty(oldPass)) {
            ToastUtil.showToast("请输入旧密码")
            return
        }
        if (TextUtils.isEmpty(newPass)) {
            ToastUtil.showToast("请输入新密码")
            return
        }
        if (TextUtils.isEmpty(confirmPass)) {
            ToastUtil.showToast("请再次输入新密码")
            return
        }
        // Trimmed values are compared, so "abc1" and "abc1 " match. The old password is never
        // compared with the new one here.
        if (newPass != confirmPass) {
            ToastUtil.showToast("两次输入的新密码不一致")
            return
        }
        // No request is sent unless every check above passed.
        presenter?.changePass(oldPass, newPass)
    }

    /**
     * 修改成功
     */
    override fun changeSuccess() {
        // The listener order matters: UserContext is cleared before LoginActivity starts. Then
        // StackActivitys is told to finish other activities, with LoginActivity's class passed in.
        if (mToastDialog == null) {
            mToastDialog = SingleMessageDialog(this)
            mToastDialog?.setCancelable(false)
            mToastDialog?.setSingMsgListener {
                UserContext.clear()
                startActivity(LoginActivity::class.java)
                StackActivitys.getInstance().finishOtherActivity(LoginActivity::class.java)
            }
        }
        // Text and button label are set again on every call, including when the dialog is reused.
        mToastDialog?.setSingleContent("密码修改成功")
        mToastDialog?.setSingleBtn("去登录")
        // The isShowing check keeps a second success callback from calling show again on a dialog
        // that is already open.
        if (!mToastDialog!!.isShowing) {
            mToastDialog?.show()
        }
    }
}
