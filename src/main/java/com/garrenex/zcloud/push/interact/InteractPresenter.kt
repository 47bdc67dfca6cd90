/*
 * Drives the interact screen by turning three model requests into view updates. Each request is
 * registered with addSubscriber, and every callback hides the loading indicator before it acts on
 * success or failure. Push lists come from PushModle, while growth access and mentor recognition
 * both go through RecommendModel. Every view call is null-safe, so a response that arrives with no
 * view attached skips the view updates, though toasts still show.
 */
package com.garrenex.zcloud.push.interact

import android.content.Context
import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.bean.GrowthPassRight
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.GrowthIntentUtil
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.push.PushInfoList
import com.garrenex.zcloud.modle.PushModle
import com.garrenex.zcloud.modle.RecommendModel
import com.zy.mentor.bean.IdentityInfo

class InteractPresenter : BasePresenter<InteractContract.View>(), InteractContract.Presenter {

    private val mPushModle = PushModle()
    private val mRcomentModle = RecommendModel()
    /**
     * Stays true until the first push-list response, whether it succeeds or fails. It limits
     * showLoading to the initial load, so later refreshes and pages rely on refreshComplete
     * instead.
     */
    private var mIsFirstLoading = true

    override fun getPushInfoList(msgType: String, startNum: Int) {

        if (mIsFirstLoading) view?.showLoading()

        addSubscriber(mPushModle.getPushInfoList(msgType, startNum, object : SubscribeCallback<ListResponse<PushInfoList>>(){
            override fun onSuccess(response: BaseResponse<ListResponse<PushInfoList>>, data: ListResponse<PushInfoList>?) {
                mIsFirstLoading = false
                view?.hideLoading()
                // Called on both outcomes so that a pending refresh or load-more gesture always
                // ends.
                view?.refreshComplete()
                // The list may be null; the view must accept that.
                view?.initData(data?.list)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                mIsFirstLoading = false
                view?.hideLoading()
                view?.refreshComplete()
                ToastUtil.showToast(errorMsg)
            }

        }))
    }

    override fun checkGrowthPermission(context: Context) {

        view?.showLoading()
        addSubscriber(mRcomentModle.getGrowthPassIndex(object : SubscribeCallback<GrowthPassRight>(){

            override fun onSuccess(response: BaseResponse<GrowthPassRight>, data: GrowthPassRight?) {
                view?.hideLoading()
                // A successful response with a null payload is handled like a failure and goes to
                // growthError with no message or code.
                data?.let { GrowthIntentUtil.intentToGrowth(context, it) } ?: GrowthIntentUtil.growthError(null, null)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.hideLoading()
                GrowthIntentUtil.growthError(errorMsg, errorCode)
            }
        }))
    }

    override fun mentorRecognise() {
        view?.showLoading()
        addSubscriber(mRcomentModle.mentorRecognise(object : SubscribeCallback<IdentityInfo>() {
            override fun onSuccess(response: BaseResponse<IdentityInfo>, data: IdentityInfo?) {
                view?.hideLoading()
                // data may be null here. On failure recogniseResult is not called and only a toast
                // is shown.
                view?.recogniseResult(data)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.hideLoading()
                ToastUtil.showToast(errorMsg)
            }

        }))
    }
}
