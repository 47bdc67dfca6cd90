/*
 * Fetches one page of grow-value records from TreeModle, starting at the given offset, and routes
 * the result to the view. A reply's list, possibly null, goes to initData, which also ends the
 * indicators. A failure ends them through hideLoading and shows the error message as a toast.
 */
package com.zy.growtree.ui.record

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.zy.growtree.bean.TreeDynamic
import com.zy.growtree.modle.TreeModle

class TreeRecordPresenter : BasePresenter<TreeRecordContract.View>(), TreeRecordContract.Presenter {

    private val mTreeModle : TreeModle = TreeModle()

    override fun getTreeObtainRecord(startNum: Int, isFirstLoad: Boolean) {
        if (isFirstLoad) {
            // Shown only on the first load; other calls leave progress to the swipe indicators.
            view?.showLoading()
        }
        addSubscriber(mTreeModle.getMyDynamic(
            null, "1", startNum,
            object : SubscribeCallback<ListResponse<TreeDynamic>>() {

                override fun onSuccess(
                    response: BaseResponse<ListResponse<TreeDynamic>>,
                    data: ListResponse<TreeDynamic>?
                ) {
                    view?.initData(data?.list)
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    view?.hideLoading()
                    ToastUtil.showCustomToast(errorMsg)
                }

            }
        ))
    }
}
