/*
 * Presenter that loads medal and growth-sequence data and hands each result to a method on the
 * contract view. Each request builds a model call with an inline SubscribeCallback and registers
 * it through addSubscriber. On success, the callback passes the possibly null data to the view. On
 * failure, it toasts errorMsg. Most requests wrap the call in showLoading and hideLoading, but
 * getMySeqList and getGrowthMealList never touch the loading indicator. Every view call uses ?.,
 * so a result that arrives while view is null is dropped silently.
 */
package com.garrenex.zcloud.growthpass.medal

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.growthpass.GrowthMedalData
import com.garrenex.zcloud.bean.growthpass.GrowthMedalInfo
import com.garrenex.zcloud.bean.growthpass.GrowthMedalList
import com.garrenex.zcloud.bean.growthpass.GrowthSequenceInfo
import com.garrenex.zcloud.modle.GrowthNewModle
import com.zy.medal.bean.MedalBean
import com.zy.medal.model.MedalModle

class LearnMedalPresenter : BasePresenter<LearnMedalContract.View>(),LearnMedalContract.Presenter {
    /**
     * Model used only by getMedalData; every other request goes through mGrowthModle.
     */
    private val mModle = MedalModle()
    private var mGrowthModle = GrowthNewModle()
    override fun getMedalData() {
        // Both callback branches below call hideLoading, so the indicator is cleared whether the
        // request succeeds or fails.
        view?.showLoading()
        addSubscriber(mModle.getMealList(object : SubscribeCallback<MedalBean>(){
            override fun onSuccess(response: BaseResponse<MedalBean>, data: MedalBean?) {
                view?.hideLoading()
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.hideLoading()
                ToastUtil.showCustomToast(errorMsg)
            }
        }))
    }

    override fun getMealInfo() {
        view?.showLoading()
        addSubscriber(mGrowthModle.getMealInfo(object : SubscribeCallback<GrowthMedalData>() {
            override fun onSuccess(response: BaseResponse<GrowthMedalData>, data: GrowthMedalData?) {
                view?.hideLoading()
                // data can be null here, and initHeadData receives it unchanged, so the view must
                // handle null.
                view?.initHeadData(data)
            }
            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.hideLoading()
                ToastUtil.showCustomToast(errorMsg)
            }
        }))
    }

    override fun getGrowthSequenceList(orgUnitCode: String) {
        view?.showLoading()
        addSubscriber(mGrowthModle.getGrowthSequenceList(orgUnitCode,object : SubscribeCallback<ListResponse<GrowthSequenceInfo>>() {
            override fun onSuccess(
                response: BaseResponse<ListResponse<GrowthSequenceInfo>>,
                data: ListResponse<GrowthSequenceInfo>?,
            ) {
                // Unlike the other handlers, this one feeds the view before hiding the loading
                // indicator; the view receives null when data itself is null.
                view?.initSequenceData(data?.list)
                view?.hideLoading()
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.hideLoading()
                ToastUtil.showCustomToast(errorMsg)
            }

        }))
    }

    override fun getMyMedalList(isShow:Boolean) {
        view?.showLoading()
        addSubscriber(mGrowthModle.getMyMedalList(object : SubscribeCallback<ListResponse<GrowthMedalInfo>>() {
            override fun onSuccess(
                response: BaseResponse<ListResponse<GrowthMedalInfo>>,
                data: ListResponse<GrowthMedalInfo>?,
            ) {
                view?.hideLoading()
                // isShow plays no part in the request; it is carried through the callback and
                // echoed back to the view with the list.
                view?.myMedalSuccess(data?.list,isShow)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.hideLoading()
                ToastUtil.showCustomToast(errorMsg)
            }
        }))
    }

    override fun getMySeqList(queryType:String) {
        // No loading indicator is shown for this request, so a failure is visible to the user only
        // through the toast.
        addSubscriber(mGrowthModle.getMySeqList(queryType,object : SubscribeCallback<List<GrowthMedalList>>() {
            override fun onSuccess(response: BaseResponse<List<GrowthMedalList>>, data: List<GrowthMedalList>?) {
                // This path always passes false as the second argument to mySeqSuccess.
                view?.mySeqSuccess(data,false)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                ToastUtil.showCustomToast(errorMsg)
            }
        }))
    }

    override fun getGrowthMealList(sequenceId: String?, queryType: String) {
        // sequenceId may be null and is forwarded to the model as is.
        addSubscriber(mGrowthModle.getGrowthMealList(sequenceId,queryType,object : SubscribeCallback<List<GrowthMedalList>>() {
            override fun onSuccess(
                response: BaseResponse<List<GrowthMedalList>>,
                data: List<GrowthMedalList>?,
            ) {
                view?.initData(data)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                ToastUtil.showCustomToast(errorMsg)
            }
        }))
    }


}
