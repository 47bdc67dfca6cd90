/*
 * Loads one PrenticeBrief through PrenticeModle for a disciple and relation pair and hands it to
 * the view. The subscription is registered with addSubscriber. Loading is shown before the call
 * and hidden on both success and failure. A failure only shows the error message as a toast, so
 * the view keeps its defaults.
 */
package com.zy.mentor.prentice.brief.detail

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.zy.mentor.bean.PrenticeBrief
import com.zy.mentor.modle.PrenticeModle

class PrenBriefDetailPresenter : BasePresenter<PrenBriefDetailContract.View>(), PrenBriefDetailContract.Presenter {

    private val mPrenticeModle: PrenticeModle = PrenticeModle()

    override fun getPrenticeBrief(discipleId: String?, relationId: String?) {

        // Both IDs are required; if either is null, the user gets a toast and nothing is loaded.
        if (discipleId == null || relationId == null) {
            ToastUtil.showCustomToast("数据错误，请重试!")
            return
        }
        view?.showLoading()
        addSubscriber(mPrenticeModle.getPrenticeBrief(discipleId, relationId, object : SubscribeCallback<PrenticeBrief>() {
            override fun onSuccess(response: BaseResponse<PrenticeBrief>, data: PrenticeBrief?) {
                view?.hideLoading()
                // data may be null even on success; initData returns early in that case.
                view?.initData(data)

            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.hideLoading()
                ToastUtil.showCustomToast(errorMsg)
            }
        }))

    }
}
