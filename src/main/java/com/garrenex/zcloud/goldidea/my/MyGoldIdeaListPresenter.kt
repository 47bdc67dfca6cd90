/*
 * This presenter runs the gold idea requests through GoldIdeaModel inside netRequest and passes
 * each result to the view. Every getView() call is null-checked because the view may be absent.
 * List and delete failures are reported to the view, while a summary failure only shows a toast.
 */
package com.garrenex.zcloud.goldidea.my

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.goldidea.GoldIdeaDetailBean
import com.garrenex.zcloud.bean.goldidea.MyGoldIdeaTopBean
import com.garrenex.zcloud.goldidea.GoldIdeaListType
import com.garrenex.zcloud.modle.GoldIdeaModel

class MyGoldIdeaListPresenter : BasePresenter<MyGoldIdeaListContract.View>(), MyGoldIdeaListContract.Presenter {

    /**
     * Created on first use and then shared by all three requests.
     */
    private val mGoldIdeaModel by lazy {
        GoldIdeaModel()
    }

    override fun getMyGoldIdeaList(orderType: Int, startNum: Int) {
        netRequest {
            // The fixed GoldIdeaListType.MY and null select this user's own ideas list from the
            // shared list request.
            mGoldIdeaModel.getGoldIdeaList(null, GoldIdeaListType.MY, orderType, startNum, object : SubscribeCallback<ListResponse<GoldIdeaDetailBean>>() {
                override fun onSuccess(response: BaseResponse<ListResponse<GoldIdeaDetailBean>>, data: ListResponse<GoldIdeaDetailBean>?) {
                    // A null response body passes null to the view, which the contract's nullable
                    // parameter allows.
                    getView()?.showGoldIdeaList(data?.list)
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    getView()?.showErrorView(errorMsg)
                }
            })
        }
    }

    override fun getTopData() {
        netRequest {
            mGoldIdeaModel.getGoldIdeaTopData(object : SubscribeCallback<MyGoldIdeaTopBean>() {
                override fun onSuccess(response: BaseResponse<MyGoldIdeaTopBean>, data: MyGoldIdeaTopBean?) {
                    // A null payload still renders the header, using a default-constructed bean.
                    getView()?.showTopData(data ?: MyGoldIdeaTopBean())
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    // This failure path skips the view, so the header keeps whatever it last
                    // showed.
                    ToastUtil.showToast(errorMsg)
                }
            })
        }
    }

    override fun deleteGoldIdea(offerId: Long) {
        // Loading starts before the request and is hidden in both callbacks, so every outcome
        // clears it.
        getView()?.showLoading()
        netRequest {
            mGoldIdeaModel.deleteGoldIdea(offerId, object : SubscribeCallback<Any>() {
                override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                    getView()?.hideLoading()
                    getView()?.showDeleteGoldIdeaSuccess()
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    getView()?.hideLoading()
                    getView()?.showDeleteGoldIdeaFail(errorMsg)
                }

            })
        }
    }

}
