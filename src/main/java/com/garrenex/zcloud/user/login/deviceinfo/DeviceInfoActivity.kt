/*
 * Shows the device that was last bound to the account, taken from intent extras, with the MAC
 * address masked. A debounced tap asks the presenter to move the binding, passing along the mobile
 * and SMS code this screen was started with. The outcome comes back through the View callbacks. A
 * code of 0 or 1029 posts the login and bind events, opens the next screen and finishes this one.
 * Other codes show a toast, and showErrorMsg fills a reusable dialog.
 */
package com.garrenex.zcloud.user.login.deviceinfo

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.SingleMessageDialog
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.os.lastClickTime
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.gradation.GradationChooseActivity
import com.garrenex.zcloud.activity.main.MainActivity
import com.garrenex.zcloud.fragment.study.home.modle.StudyHome

class DeviceInfoActivity : MvpActvity<DeviceInfoPresenter>(), DeviceInfoContract.View {

    /**
     * Created on the first error and reused, so repeated errors update one dialog instead of
     * stacking new ones.
     */
    private var mSingleMsgDialog: SingleMessageDialog? = null

    override fun createPresenter(): DeviceInfoPresenter? {
        return DeviceInfoPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setEventBus(false)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_device_info)
        val note = SpannableString("*您上次登录设备与本次设备不一致")
        // The span covers index 0 to 1, so only the leading asterisk turns red.
        note.setSpan(ForegroundColorSpan(Color.RED), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        findViewById<TextView>(R.id.tv_device_note).text = note
        //机型
        val model = intent.getStringExtra("modle")
        //mac地址
        val macAddr = intent.getStringExtra("macAddr")
        //绑定时间
        val bindTime = intent.getStringExtra("bindTime")
        //已绑定次数
        val unbindCount = intent.getStringExtra("unbindCount")
        //手机号
        val mobile = intent.getStringExtra("mobile")
        //验证码
        val smsCode = intent.getStringExtra("smsCode")
        findViewById<TextView>(R.id.tv_device_model).text = model
        // Only the first three characters stay visible, so "AB:CD:EF" shows as "AB:******". A null
        // value, or one of three characters or fewer, is shown unmasked.
        if (macAddr != null && macAddr.length > 3) {
            findViewById<TextView>(R.id.tv_device_mac_addr).text = macAddr.substring(0, 3) + "******"
        } else {
            findViewById<TextView>(R.id.tv_device_mac_addr).text = macAddr
        }
        findViewById<TextView>(R.id.tv_device_bind_time).text = bindTime
        findViewById<TextView>(R.id.tv_device_change_sum).text = unbindCount
        findViewById<TextView>(R.id.tv_device_change).setOnClickListener {
            // The shared lastClickTime is only updated after a request is sent, so any tap within
            // 500 ms of the last accepted one is ignored.
            if (System.currentTimeMillis() - lastClickTime > 500) {
                presenter?.changeDevice(mobile, smsCode, this@DeviceInfoActivity)
                lastClickTime = System.currentTimeMillis()
            }
        }
    }

    override fun changeSuccess() {

    }

    /**
     * Codes 0 and 1029 both post the two events and finish, but 0 opens MainActivity with the
     * loaded data while 1029 opens GradationChooseActivity. Any other code, null included, leaves
     * this screen open with a toast.
     */
    override fun checkFlagsResult(errorCode: Int?, errorMsg: String?, studyHome: StudyHome?) {
        when (errorCode) {
            0 -> {
                MainActivity.startThisActivity(this,studyHome)
                LiveEventBus.get().with("login_success").post(Any())
                LiveEventBus.get().with("bind_success").post(Any())
                this.finish()
            }
            1029 -> {
                GradationChooseActivity.startThisActivity(this)
                LiveEventBus.get().with("login_success").post(Any())
                LiveEventBus.get().with("bind_success").post(Any())
                this.finish()
            }
            else -> {
                ToastUtil.showToast(errorMsg ?: "更换成功，获取数据失败，请推出后重新登录!")
            }
        }
    }

    override fun showErrorMsg(errorMsg: String?) {
        // The dialog is shown before its text is set, and every call rewrites the title, content,
        // button and colors.
        if (mSingleMsgDialog== null){
            mSingleMsgDialog = SingleMessageDialog(this)
        }
        if(mSingleMsgDialog?.isShowing == false){
            mSingleMsgDialog?.show()
        }
        mSingleMsgDialog?.setSingleTitle("提示")
        mSingleMsgDialog?.setSingleContent(errorMsg)
        mSingleMsgDialog?.setSingleBtn("确认")
        mSingleMsgDialog?.setSingleContentTextColor(Color.parseColor("#181818"))
        mSingleMsgDialog?.setSingleBtnColor(Color.parseColor("#181818"))
    }
}
