/*
 * Shows the account security screen. It asks the presenter for the account's info, then fills in a
 * masked phone number, a masked device id and the WeChat binding state from the returned
 * SaftyInfoBean, which it keeps in mLoginAccount. Row clicks open the change-phone,
 * WeChat-binding, device-info and log-off screens, but the WeChat and device rows do nothing until
 * that bean has arrived. Two LiveEventBus events update the screen after the phone is changed or
 * WeChat is bound on another screen.
 */
package com.garrenex.zcloud.activity.safty

import android.content.Intent
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.MvpBindingActivity
import com.garrenex.zcloud.activity.bindweixin.BindWeixinActivity
import com.garrenex.zcloud.bean.SaftyInfoBean
import com.garrenex.zcloud.databinding.ActivitySaftyBinding
import com.garrenex.zcloud.setting.logoff.LogOffActivity
import com.garrenex.zcloud.user.changephone.ChangePhoneActivity
import com.garrenex.zcloud.user.login.deviceinfo.current.DeviceCurrentInfoActivity

class SaftyActivity : MvpBindingActivity<SaftyPresenter, ActivitySaftyBinding>(), SaftyContract.View {
    /**
     * Null until initData runs; the two click guards and the WeChat event handler depend on it.
     */
    private var mLoginAccount: SaftyInfoBean ?= null
    override fun createPresenter(): SaftyPresenter {
        return SaftyPresenter()
    }

    override fun createViewBinding(): ActivitySaftyBinding {
        return ActivitySaftyBinding.inflate(layoutInflater)
    }

    override fun initView() {
        viewScope {
            llSaftyPhone.setOnClickListener {
                startActivity(ChangePhoneActivity::class.java)
            }
            llSaftyWeixin.setOnClickListener {
                if(mLoginAccount != null) {
                    val i = Intent(this@SaftyActivity, BindWeixinActivity::class.java)
                    // The whole loaded bean goes to the binding screen under the "data" key.
                    i.putExtra("data",mLoginAccount)
                    startActivity(i)
                }
            }
            tvSaftyMacAddr.setOnClickListener {
                if(mLoginAccount != null) {
                    startActivity(Intent(this@SaftyActivity, DeviceCurrentInfoActivity::class.java))
                }
            }
            tvLogOff.setOnClickListener {
                LogOffActivity.startThisActivity(this@SaftyActivity)
            }
        }
        registerEventBus()
    }

    override fun loadData() {
        presenter?.getDeviceInfo()
    }

    private fun registerEventBus() {
        LiveEventBus.get().with("change_phone_success",String::class.java).
        observe(this, Observer<String>{
            formatPhone(it)
        })
        // Copies only the four WeChat fields onto the loaded bean, so mobile and deviceId stay as
        // they are. If no bean is loaded yet, the update is dropped and initWeixinView changes
        // nothing.
        LiveEventBus.get().with("change_weixin_success",SaftyInfoBean::class.java)
            .observe(this, Observer<SaftyInfoBean> {
                mLoginAccount?.type = it?.type
                mLoginAccount?.nickname = it?.nickname
                mLoginAccount?.openId = it?.openId
                mLoginAccount?.wxHeardUrl = it?.wxHeardUrl
                initWeixinView()
        })
    }

    private fun formatPhone(phoneNumber: String?){
        // Only 11-character numbers are masked and shown, so "13812345678" becomes "138****5678";
        // any other length leaves the field as it was.
        if(phoneNumber != null && phoneNumber.length == 11){
            getMBinding().tvSaftyPhone.setText(phoneNumber.substring(0,3) + "****"
                    + phoneNumber.substring(phoneNumber.length-4,phoneNumber.length))
        }
    }

    override fun initData(data: SaftyInfoBean?) {
        mLoginAccount = data
        initWeixinView()
        formatPhone(data?.mobile)
        if(data?.deviceId != null){
            // Keeps the first three characters and appends six stars, so "AB12CD34" becomes
            // "AB1******"; ids shorter than three characters are shown in full.
            if(data.deviceId.length >= 3) {
                getMBinding().tvSaftyMacAddr.setText(data.deviceId.substring(
                    0, 3
                ) + "******")
            } else {
                getMBinding().tvSaftyMacAddr.setText(data.deviceId)
            }
        }
    }

    private fun initWeixinView(){
        // Type "1" shows the bound nickname and "2" shows the not-bound label; any other type
        // leaves the text unchanged.
        if(mLoginAccount?.type == "1"){
            getMBinding().tvSaftyWeixin.setText(mLoginAccount?.nickname )
        } else if(mLoginAccount?.type == "2"){
            getMBinding().tvSaftyWeixin.setText("未绑定" )
        }
    }
}
