/*
 * Runs the first step of changing a phone number: the user enters a number and a four-character
 * image code, then asks ChangePhonePresenter for a verify code. The presenter answers through the
 * View callbacks by showing or failing the image, refreshing it, writing an error into
 * tv_change_note, or calling startChange, which opens VerifyCodeActivity. Area codes come back
 * from AreaChooseActivity under request code 1002, and a "change_phone_success" event closes this
 * screen.
 */
package com.garrenex.zcloud.user.changephone

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.login.NumberVerifyCodeBean
import com.garrenex.zcloud.user.login.AreaChooseActivity
import com.garrenex.zcloud.user.login.verifycode.VerifyCodeActivity
import kotlinx.android.synthetic.main.activity_change_phone1.*

class ChangePhoneActivity : MvpActvity<ChangePhonePresenter>(), ChangePhoneContract.View {

    private var mIsNumberCodeCompleted: Boolean = false

    override fun createPresenter() = ChangePhonePresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_phone1)
        // Only the trimmed number is sent, and the area code label is not part of the request. An
        // image code of any length other than four stops here with a toast.
        tv_login_get_verify.setOnClickListener {
            val phone = et_mobile.text.toString().trim()
            var imageCode = view_number_verify.getNumberVerifyCode()
            if (imageCode.isNotEmpty() && imageCode.length == 4) {
                presenter?.getVerifyCode(phone, view_number_verify.getNumberVerifyCode(),view_number_verify.getImageCodeKey())
            } else {
                ToastUtil.showCustomToast("请输入4位图片验证码")
            }
        }
        tv_get_mobile_area_code.setOnClickListener{
            startActivityForResult(Intent(this, AreaChooseActivity::class.java), 1002)
        }
        // The first image is fetched at the end of onCreate, and later ones are fetched when the
        // view asks for a refresh.
        view_number_verify.setRefreshListener {
            presenter?.getNumberVerifyCodeImage()
        }
        view_number_verify.setSuccessListener {
            mIsNumberCodeCompleted = it
        }
        presenter?.getNumberVerifyCodeImage()
        // Observation follows this activity's lifecycle, and any String posted under this key
        // finishes the activity.
        with(LiveEventBus.get().with("change_phone_success", String::class.java)) {
            observe(this@ChangePhoneActivity, Observer<String> { finish() })
        }
    }

    override fun startChange(phone:String) {
        VerifyCodeActivity.startThisActivity(this, "action_change_phone",phone)
    }

    override fun showNumberVerifyCode(numberVerifyCodeBean: NumberVerifyCodeBean?) {
        view_number_verify.setVerifyCodeImage(numberVerifyCodeBean)
    }

    override fun showGetNumberVerifyCodeFailure(errorMsg: String?) {
        view_number_verify.setFailure()
    }

    override fun checkNumberVerifyCodeFailure() {
        view_number_verify.forceRefreshVerifyCode()
    }

    // errorCode is ignored, and a null message leaves the note empty.
    override fun verifyFailure(errorMsg: String?, errorCode: Int?) {
        tv_change_note.text = errorMsg
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1002: area code picked in AreaChooseActivity
        if (requestCode == 1002 && resultCode == Activity.RESULT_OK) {
            // A missing "code" extra falls back to 86, so "852" shows "+852" and no extra shows
            // "+86".
            tv_get_mobile_area_code.text = "+" + (data?.getStringExtra("code") ?: "86")
        }
    }

}
