/*
 * Loads draw bills through DrawModel and hands the list to the attached view. The request is
 * registered with addSubscriber, and both success and failure end the view's refresh.
 */
package com.garrenex.zcloud.luckydraw.record

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.schoolclass.DrawBillInfo
import com.garrenex.zcloud.modle.DrawModel

class DrawRecordPresenter : BasePresenter<DrawRecordContract.View>(), DrawRecordContract.Presenter {

    private val mDrawModel = DrawModel()

    override fun getDrawBill(id: String?, startNum: Int) {
        // A request is only built when id is non-null; startNum is passed through unchanged.
        addSubscriber(
            id?.let {
                mDrawModel.getDrawBill(it, startNum, object : SubscribeCallback<ListResponse<DrawBillInfo>>() {
                    override fun onSuccess(response: BaseResponse<ListResponse<DrawBillInfo>>, data: ListResponse<DrawBillInfo>?) {

                        view?.refreshComplete()
                        // The list may be null if the response carries no data.
                        view?.initDrawBillInfo(data?.list)
                    }


                    override fun onFailure(errorMsg: String?, errorCode: Int?) {
                        view?.refreshComplete()
                        // On failure the shown list is left unchanged and only the message is
                        // shown.
                        ToastUtil.showToast(errorMsg)
                    }
                })
            }
        )
    }
}
