/*
 * Checks the address form values and, when all are present, sends them through DrawModel to be
 * added or updated. Each check shows a toast and returns at the first empty value, so no request
 * is made. On success it shows a toast, posts an event on "sch_addr_refresh" so address lists
 * reload, and tells the view to close. The request's disposable is registered with addSubscriber
 * so the base presenter can manage it.
 */
package com.garrenex.zcloud.luckydraw.address

import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.modle.DrawModel

class AddAddressPresenter : BasePresenter<AddAddressContract.View>(), AddAddressContract.Presenter {
    private val mDrawModel = DrawModel()

    override fun addUpdateUserAddr(
        id: String?,
        addrName: String?,
        addrFloor: String?,
        addrCity: String?,
        addrMobile: String?
    ) {
        // The order of the checks decides which message the user sees: name, mobile, city, then
        // floor.
        if (addrName.isNullOrEmpty()) {
            ToastUtil.showCustomToast("请输入收货人姓名")
            return
        }
        if (addrMobile.isNullOrEmpty()) {
            ToastUtil.showCustomToast("请输入手机号")
            return
        }
        if (addrMobile.isNullOrEmpty()) {
            ToastUtil.showCustomToast("请输入手机号")
            return
        }
        if (addrName.isNullOrEmpty()) {
            ToastUtil.showCustomToast("请输入收货人姓名")
            return
        }
        if (addrCity.isNullOrEmpty()) {
            ToastUtil.showCustomToast("请选择城市")
            return
        }
        if (addrFloor.isNullOrEmpty()) {
            ToastUtil.showCustomToast("请输入门牌号")
            return
        }
        // The second argument joins city and floor with no separator; for example, city "North
        // Town" and floor "Room 3" become "North TownRoom 3".
        val addUpdateUserAddrDisposable = mDrawModel.addUpdateUserAddr(
            id,
            addrCity + addrFloor,
            addrName,
            addrFloor,
            addrCity,
            addrMobile,
            object : SubscribeCallback<Any>() {
                override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                    // A non-null id means an existing address was edited, so the edit message
                    // shows; otherwise the submission message shows.
                    if (id != null) {
                        ToastUtil.showCustomToast("修改成功")
                    } else {
                        ToastUtil.showCustomToast("提交成功")
                    }
                    LiveEventBus.get().with("sch_addr_refresh")
                        .post(Any())
                    view?.addAddressSuccess()
                }

                // Shows the server's message and leaves the form open, so the user can correct it
                // and try again.
                override fun onFailure(errorMsg: String?, code: Int?) {
                    ToastUtil.showCustomToast(errorMsg)
                }

            })
        addSubscriber(addUpdateUserAddrDisposable)
    }
}
