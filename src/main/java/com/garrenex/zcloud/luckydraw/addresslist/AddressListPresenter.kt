/*
 * Loads the user's addresses through DrawModel and saves a chosen address for a draw bill. Results
 * go to the attached view, and failures are shown as toast messages. A successful save also sends
 * an event so that screens listening for draw-record changes reload.
 */
package com.garrenex.zcloud.luckydraw.addresslist

import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.schoolclass.UserAddrInfo
import com.garrenex.zcloud.modle.DrawModel

class AddressListPresenter: BasePresenter<AddressListContract.View>(), AddressListContract.Presenter{
    private val mDrawModel = DrawModel()

    override fun getUserAddr() {
        addSubscriber(mDrawModel.getUserAddr(object : SubscribeCallback<List<UserAddrInfo>>(){
            override fun onSuccess(response: BaseResponse<List<UserAddrInfo>>, data: List<UserAddrInfo>?) {
                // Refresh is ended on success and on failure alike, so the loading indicator never
                // stays visible.
                view?.refreshComplete()
                // A null list from the server is passed on unchanged, so the view must handle
                // null.
                view?.initAddressInfo(data)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.refreshComplete()
                ToastUtil.showCustomToast(errorMsg)
            }

        }))
    }

    override fun saveDrawAddr(billId: String, addr: String?,addrName: String?,addrMobile: String?) {
        // All three fields must be present. Any null, as when no address was chosen, skips the
        // request and shows a prompt asking the user to pick an address.
        if (addr != null && addrName != null && addrMobile != null){
            addSubscriber(mDrawModel.saveDrawAddr(billId,addr,addrName,addrMobile,object : SubscribeCallback<Any>(){

                override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                    view?.initSaveSuccess()
                    // Posted only after the view has been told the save succeeded. Listeners on
                    // this key refresh their draw records.
                    LiveEventBus.get().with("sch_draw_record_refresh").post(Any())
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    ToastUtil.showCustomToast(errorMsg)
                }
            }))
        }else{
            ToastUtil.showCustomToast("请选择收货地址")
        }
    }
}
