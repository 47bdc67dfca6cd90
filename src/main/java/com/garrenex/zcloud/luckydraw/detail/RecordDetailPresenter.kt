/*
 * Fetches draw records for RecordDetailActivity through DrawModel, hands the list back to the
 * attached view, and shows a toast with the error message on failure.
 */
package com.garrenex.zcloud.luckydraw.detail

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.schoolclass.DrawBillInfo
import com.garrenex.zcloud.modle.DrawModel
import com.garrenex.zcloud.modle.SchModle

class RecordDetailPresenter : BasePresenter<RecordDetailContract.View>(),
    RecordDetailContract.Presenter{
    private val mClassModle = SchModle()
    private val mDrawModel = DrawModel()
    override fun getDrawBill(id: String?, startNum: Int) {
        // When id is null, let yields null, so no request is sent and addSubscriber receives null.
        addSubscriber(
            id?.let {
                mDrawModel.getDrawBill(it, startNum, object : SubscribeCallback<ListResponse<DrawBillInfo>>() {
                    override fun onSuccess(
                        result: BaseResponse<ListResponse<DrawBillInfo>>,
                        data: ListResponse<DrawBillInfo>?
                    ) {
                        // If view is null the result is dropped; a null response body passes a
                        // null list, which initDrawBillInfo ignores.
                        view?.initDrawBillInfo(data?.list)
                    }

                    override fun onFailure(errMsg: String?, errorCode: Int?) {
                        ToastUtil.showToast(errMsg)
                    }

                })
            }
        )
    }

}
