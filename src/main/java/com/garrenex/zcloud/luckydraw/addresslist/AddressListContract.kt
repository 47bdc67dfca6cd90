/*
 * Pairs the address-list screen with its presenter. The presenter fetches the user's saved
 * addresses and saves the chosen one against a draw bill. The view gets the fetched list, or a
 * callback once the save succeeds.
 */
package com.garrenex.zcloud.luckydraw.addresslist

import com.garrenex.core.base.mvp.IListBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.schoolclass.UserAddrInfo

interface AddressListContract {
    interface View: IListBaseView{
        /**
         * 初始化收货地址信息
         */
        fun initAddressInfo(data: List<UserAddrInfo>?)

        /**
         * 保存信息成功
         */
        fun initSaveSuccess()
    }
    interface Presenter: IPresenter{
        /**
         * 获取收货地址集合
         */
        fun getUserAddr()

        /**
         * 保存抽奖信息
         */
        fun saveDrawAddr(billId: String,addr: String?,addrName: String?,addrMobile: String?)
    }
}
