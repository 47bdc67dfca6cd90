/*
 * Checks identity before a phone-number change. The user enters an employee number and a login
 * password, PwdVerifyPresenter checks them, and verifySuccess receives the phone number the server
 * returns. That success opens ChangeTelActivity with the employee number and phone in a Bundle and
 * closes this screen. Both fields are re-checked through VerifyUtil on each edit and must be
 * non-empty, once trimmed, before a request goes out.
 */
package com.garrenex.zcloud.user.idrecognise

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher

import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.util.ToastUtil
import com.garrenex.core.util.VerifyUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.user.changetel.ChangeTelActivity
import kotlinx.android.synthetic.main.activity_verify_pwd.*

/**
 * 身份验证
 */
class PwdVerifyActivity : MvpActvity<PwdVerifyPresenter>(), PwdVerifyContract.View {

    override fun createPresenter(): PwdVerifyPresenter {
        return PwdVerifyPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_verify_pwd)
        // Called with null before any typing, so the commit view is set up at screen start.
        VerifyUtil.verifyBtnFocus(tv_recognise_commit, null)
        // Each watcher reads the other field fresh, so verifyBtnFocus always gets the trimmed
        // (user, pwd) pair whichever field changed.
        edt_recognise_user.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val user = s.toString().trim()
                val pwd = edt_recognise_pwd.text.toString().trim()
                VerifyUtil.verifyBtnFocus(tv_recognise_commit, user, pwd)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        edt_recognise_pwd.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val user = edt_recognise_user.text.toString().trim()
                val pwd = s.toString().trim()
                VerifyUtil.verifyBtnFocus(tv_recognise_commit, user, pwd)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        // The employee number is checked before the password. An empty field, or one of spaces
        // only, shows its own toast and skips the request.
        tv_recognise_commit.setOnClickListener {
            val user = edt_recognise_user.text.toString().trim()
            val pwd = edt_recognise_pwd.text.toString().trim()
            if (TextUtils.isEmpty(user)) {
                ToastUtil.showToast("请输入工号")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(pwd)) {
                ToastUtil.showToast("请输入登录密码")
                return@setOnClickListener
            }
            presenter?.verifyPwd(user, pwd)
        }
    }

    override fun verifySuccess(phone: String) {
        val bundle = Bundle()
        // The employee number is read again from the field when the callback arrives, not taken
        // from the value sent in verifyPwd.
        bundle.putString("user", edt_recognise_user.text.toString().trim())
        bundle.putString("phone", phone)
        startActivity(ChangeTelActivity::class.java, bundle)
        // Finishing here means going back from ChangeTelActivity does not return to this check.
        finish()
    }

}
