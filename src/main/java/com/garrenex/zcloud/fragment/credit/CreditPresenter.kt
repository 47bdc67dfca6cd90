/*
 * Fetches a page of credit records through CreditModle and hands the subscription to
 * addSubscriber. On success the view first ends its refresh or load-more indicator and then gets
 * the data. On failure it only ends the indicator and shows a toast.
 */
package com.garrenex.zcloud.fragment.credit

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.credit.CreditCount
import com.garrenex.zcloud.modle.CreditModle

class CreditPresenter : BasePresenter<CreditContract.View>(), CreditContract.Presenter {
    private val mCeditModle = CreditModle()
    override fun getData(time: String, billType: Int, startNum: Int) {
        addSubscriber(mCeditModle.getCreditData(time, billType, startNum, object : SubscribeCallback<CreditCount>() {
            override fun onSuccess(response: BaseResponse<CreditCount>, data: CreditCount?) {
                // Called before initData so the indicator stops even when initData returns early.
                getView()?.refreshComplete()
                getView()?.initData(data)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.refreshComplete()
                // The list, the empty page and the bus event stay untouched on failure.
                ToastUtil.showCustomToast(errorMsg)
            }
        }
        )
        )
    }
}
