/*
 * Declares the contract between the address form screen and its presenter. The presenter receives
 * the raw field values, with a null id for a new address, and the view is told when the save
 * succeeds.
 */
package com.garrenex.zcloud.luckydraw.address

import com.garrenex.core.base.mvp.IListBaseView
import com.garrenex.core.base.mvp.IPresenter

interface AddAddressContract {

    interface View : IListBaseView {
        /**
         * 保存成功
         */
        fun addAddressSuccess()
    }

    interface Presenter : IPresenter {
        /**
         * 保存收货地址
         */
        fun addUpdateUserAddr(
            id: String?,
            addrName: String?,
            addrFloor: String?,
            addrCity: String?,
            addrMobile: String?
        )
    }
}
