/*
 * Screen that collects a phone number to bind and then hands off to code verification. onCreate
 * copies the login fields (openId, token, nickname, head URL, unionId) from the launching intent.
 * It also sends the verify-code tap to the presenter, opens an area-code picker, and closes the
 * screen when a bind_phone_success event arrives. When the presenter reports that the code was
 * sent, getVerifySuccess passes the phone and the saved fields on to VerifyCodeActivity.
 */
package com.garrenex.zcloud.activity.bindphone

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.util.StackActivitys
import com.garrenex.zcloud.R
import com.garrenex.zcloud.user.login.AreaChooseActivity
import com.garrenex.zcloud.user.login.verifycode.VerifyCodeActivity

/**
 * 绑定手机号
 */
class BindPhoneActivity : MvpActvity<BindPhonePresenter>(), BindPhoneContract.View {

    /**
     * Each of these five stays null if its extra is missing. All five are passed on unchanged in
     * getVerifySuccess.
     */
    private var mToken: String? = null
    private var mUnionId: String? = null
    private var mOpenId: String? = null
    private var mNickName: String? = null
    private var mHeadUrl: String? = null

    override fun createPresenter() = BindPhonePresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        // This is called before super.onCreate, so the flag is already set when the base class's
        // onCreate runs.
        setEventBus(false)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bind_phone)

        mOpenId = intent.getStringExtra("openId")
        mToken = intent.getStringExtra("token")
        mNickName = intent.getStringExtra("nickName")
        mHeadUrl = intent.getStringExtra("headUrl")
        mUnionId = intent.getStringExtra("unionId")

        findViewById<TextView>(R.id.tv_login_get_verify).setOnClickListener {
            // The trimmed text is sent even when it is empty; the presenter rejects empty input
            // with a toast.
            val phone = findViewById<EditText>(R.id.et_mobile).text.toString().trim()
            presenter?.getVerifyCode(phone)
        }
        findViewById<TextView>(R.id.tv_get_mobile_area_code).setOnClickListener {
            // Request code 1002 must match the check in onActivityResult.
            startActivityForResult(Intent(this, AreaChooseActivity::class.java), 1002)
        }

        // The observer is bound to this activity's lifecycle, and any payload on this key closes
        // the screen.
        LiveEventBus.get().with("bind_phone_success", Any::class.java).observe(this, Observer {
            finish()
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results from any other request, or a cancelled pick, leave the label unchanged.
        if (1002 != requestCode || Activity.RESULT_OK != resultCode) return
        // For example, a returned code of "852" shows "+852", while a missing extra or a null
        // intent shows "+86".
        findViewById<TextView>(R.id.tv_get_mobile_area_code).text =
                "+${data?.getStringExtra("code") ?: "86"}"
    }

    override fun getVerifySuccess(phone: String) {
        // This screen is finished first, and then the verification screen is started with the
        // action "action_bind_phone".
        StackActivitys.getInstance().finishActivity(this)
        VerifyCodeActivity.startThisActivity(this,  "action_bind_phone", phone, null, mOpenId,
                mToken, mNickName, mHeadUrl, mUnionId)
    }

}
