/*
 * Loads one page of the user's masters through PrenticeModle and reports back to the view. The
 * request is registered with addSubscriber. Both success and failure first stop the list's refresh
 * indicator. Success hands the page's list, possibly null, to initData, and failure only shows the
 * error message.
 */
package com.zy.mentor.prentice.mymaster

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.zy.mentor.bean.MasterList
import com.zy.mentor.modle.PrenticeModle

class MyMasterPresenter : BasePresenter<MyMasterContract.View>() ,MyMasterContract.Presenter{
    private val mPrenticeModle = PrenticeModle()

    override fun getMyMasterList(startNum: Int) {
        addSubscriber(mPrenticeModle.getMyMasterList(startNum,object: SubscribeCallback<ListResponse<MasterList>>(){
            override fun onSuccess(response: BaseResponse<ListResponse<MasterList>>, data: ListResponse<MasterList>?) {
                // Stopping the indicator before the data is handed over means the list stops
                // spinning even when data is null.
                view?.refreshComplete()
                view?.initData(data?.list)
            }

            // On failure initData is not called, so the rows already shown stay as they were.
            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.refreshComplete()
                ToastUtil.showToast(errorMsg)
            }

        }))
    }
}
