/*
 * Shows the account's currently bound device: on creation it sets the layout and asks the
 * presenter to load the data, and initData fills in the model, masked device id, bind time and
 * unbind count.
 */
package com.garrenex.zcloud.user.login.deviceinfo.current

import android.os.Bundle
import android.widget.TextView
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.LoginAccountBean

class DeviceCurrentInfoActivity : MvpActvity<DeviceCurrentInfoPresenter>(), DeviceCurrentInfoContract.View{

    override fun createPresenter(): DeviceCurrentInfoPresenter {
       return DeviceCurrentInfoPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_device_info_current)
        presenter?.getCurrentDeviceInfo()
    }

    override fun initData(data: LoginAccountBean?){
        data?.let {
            findViewById<TextView>(R.id.tv_device_model).text = it.model
            val mac = it.deviceId
            // Show only the first three characters of the device id
            if (mac != null && mac.length > 3) {
                // For example "ABCDEF12" shows as "ABC******"; an id of three or fewer characters,
                // or null, goes to the else branch unmasked.
                findViewById<TextView>(R.id.tv_device_mac_addr).text = "${mac.substring(0, 3)}******"
            } else {
                 findViewById<TextView>(R.id.tv_device_mac_addr).text =mac
            }

            findViewById<TextView>(R.id.tv_device_bind_time).text=it.bindTime
            findViewById<TextView>(R.id.tv_device_change_sum).text=it.countUnbind
        }

    }


}
