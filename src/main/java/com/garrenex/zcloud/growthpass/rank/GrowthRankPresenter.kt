/*
 * Loads the growth ranking for one business and passes the list to the view, with the view's
 * loading indicator shown for the duration of the request. The model is created on the first call
 * and reused after that. The request is registered through addSubscriber, and each callback looks
 * up getView() when it runs, so when there is no view the view updates are skipped.
 */
package com.garrenex.zcloud.growthpass.rank

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.growthpass.GrowthRankInfo
import com.garrenex.zcloud.modle.GrowthNewModle

class GrowthRankPresenter : BasePresenter<GrowthRankContract.View>(), GrowthRankContract.Presenter {

    private var mGrowthModle: GrowthNewModle? = null

    /**
     * isDept is passed to the model unchanged and may be null. If the response has no body, the
     * view receives a null list through data?.list.
     */
    override fun growthRankList(businessId: String, isDept: String?) {
        if (mGrowthModle == null) {
            mGrowthModle = GrowthNewModle()
        }
        getView()?.showLoading();
        addSubscriber(mGrowthModle?.growthRankList(businessId, isDept,
            object : SubscribeCallback<ListResponse<GrowthRankInfo>>() {
                override fun onSuccess(
                    response: BaseResponse<ListResponse<GrowthRankInfo>>,
                    data: ListResponse<GrowthRankInfo>?
                ) {
                    getView()?.also {
                        it.initRankListData(data?.list)
                        it.hideLoading()
                    }
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    getView()?.also {
                        it.hideLoading()
                    }
                    ToastUtil.showCustomToast(errorMsg)
                }
            }))
    }
}
