/*
 * Shows a form for adding a new delivery address or editing an existing one, and hands the entered
 * values to AddAddressPresenter to be checked and saved. Callers start it through
 * startThisActivity. Its extras fill in the fields when an addressId is given, and styleType picks
 * the confirm button color. Tapping the address field opens PlaceHelper's picker, and onSelect
 * writes the chosen place back into tv_address. On confirm, the four field texts and addressId go
 * to the presenter, which calls addAddressSuccess to close the screen once the save succeeds.
 */
package com.garrenex.zcloud.luckydraw.address

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.util.SoftInputUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.user.infos.PlaceHelper
import kotlinx.android.synthetic.main.activity_address_add.*

/**
 * 添加地址
 */
class AddAddressActivity : MvpActvity<AddAddressPresenter>(), AddAddressContract.View,
    View.OnClickListener, PlaceHelper.OnSelectListener {
    // Null means a new address. A non-null value marks an edit and is passed unchanged to the
    // presenter, which uses it to choose the success message.
    private var addressId: String? = null
    // Created on the first picker request in showPlace and reused afterwards, so the select
    // listener is registered only once.
    var placeHelper: PlaceHelper? = null
    override fun createPresenter(): AddAddressPresenter {
        return AddAddressPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_address_add)
        addressId = intent.getStringExtra("addressId")
        // Fields are filled in only in edit mode. Each field is set only when its extra is
        // non-empty, so a missing value leaves the layout's own text in place.
        if (addressId != null) {
            //修改地址回显
            val addressIdMobile = intent.getStringExtra("addrMobile")
            val addressIdName = intent.getStringExtra("addrName")
            val addressIdCity = intent.getStringExtra("addrCity")
            val addressIdFloor = intent.getStringExtra("addrFloor")
            if (!addressIdName.isNullOrEmpty()) {
                tv_name?.setText(addressIdName)
            }
            if (!addressIdCity.isNullOrEmpty()) {
                tv_address?.text = addressIdCity
            }
            if (!addressIdMobile.isNullOrEmpty()) {
                tv_phone?.setText(addressIdMobile)
            }
            if (!addressIdFloor.isNullOrEmpty()) {
                tv_door?.setText(addressIdFloor)
            }
        }
        val styleType = intent.getStringExtra("styleType")
        if (styleType != null) {
            // Only "1", "2" and "3" change the button color. Any other value, or a missing extra,
            // keeps the layout's background.
            when (styleType) {
                "1" -> {
                    tv_sure.setBackgroundColor(Color.parseColor("#F95538"))
                }
                "2" -> {
                    tv_sure.setBackgroundColor(Color.parseColor("#19BBFF"))
                }
                "3" -> {
                    tv_sure.setBackgroundColor(Color.parseColor("#E60026"))
                }
            }
        }
        iv_add_back.setOnClickListener(this)
        tv_sure.setOnClickListener(this)
        tv_address.setOnClickListener(this)
    }

    /**
     * 添加地址成功
     */
    override fun addAddressSuccess() {
        finish()
    }

    private fun showPlace() {
        // Hides the keyboard first so it does not stay open over the picker.
        SoftInputUtil.hideInput(this)
        if (placeHelper == null) {
            placeHelper = PlaceHelper(this)
            placeHelper!!.setSelectListener(this)
        }
        placeHelper?.showPickerView()
    }

    override fun showLoadingPage() {

    }

    override fun showErrorPage(errorMsg: String?) {
    }

    override fun refreshComplete() {
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_address -> {
                showPlace()
            }
            R.id.iv_add_back -> {
                finish()
            }
            R.id.tv_sure -> {
                // Field texts are passed as typed. Checking for empty values is left to the
                // presenter, and nothing is sent when the presenter is null.
                presenter?.apply {
                    addUpdateUserAddr(
                        addressId,
                        tv_name?.text.toString(),
                        tv_door?.text.toString(),
                        tv_address?.text.toString(),
                        tv_phone?.text.toString()
                    )
                }
            }
        }
        // Every click is reported to the tracker, including ids that match no branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun onSelect(content: String?, city: String?) {
        // An empty selection from the picker keeps the address that was shown before.
        if (!TextUtils.isEmpty(content)) {
            tv_address.text = content
        }
    }

    companion object {
        /** 从调用类获取上下文以及你要传递的相关参数，不需要的可以不加  */
        fun startThisActivity(
            context: Context,
            addressId: String?,
            addrMobile: String?,
            addrName: String?,
            addrCity: String?,
            addrFloor: String?,
            styleType: String?
        ) {
            // All six extras are put even when null. onCreate treats a null addressId as add mode
            // and a null styleType as the default button color.
            val intent = Intent(context, AddAddressActivity::class.java)
            intent.putExtra("addressId", addressId)
            intent.putExtra("addrMobile", addrMobile)
            intent.putExtra("addrName", addrName)
            intent.putExtra("addrCity", addrCity)
            intent.putExtra("addrFloor", addrFloor)
            intent.putExtra("styleType", styleType)
            context.startActivity(intent)
        }
    }
}
