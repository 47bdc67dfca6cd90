/*
 * Runs the guide screen's requests through GrowthNewModle. Each request is wrapped in netRequest
 * and brackets the call with showLoading and hideLoading on both success and failure.
 * checkNewGrowthPermission is the entry point after a tap: it rejects a missing id, sends id "2"
 * straight to the star camp screen, and otherwise fetches that platform's sequences. The view is
 * told to open sequence selection only if at least one sequence comes back. Every view call is
 * null-safe, so results arriving after the view detaches are dropped.
 */
package com.garrenex.zcloud.growthguide.guide

import android.content.Context
import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.growthpass.GrPlatformBean
import com.garrenex.zcloud.bean.growthpass.GrowthSequenceInfo
import com.garrenex.zcloud.modle.GrowthNewModle

class GrowthGuidePresenter :
    BasePresenter<NGrowthGuideContract.View>(), NGrowthGuideContract.Presenter {

    private val mGrowthNewModle by lazy { GrowthNewModle() }

    override fun checkNewGrowthPermission(platform: String?, context: Context) {
        // A null or empty id shows a toast and returns without any request.
        if (platform.isNullOrEmpty()) {
            ToastUtil.showCustomToast("平台类型错误")
            return
        }
        // Matches the adapter's shortcut: id "2" goes straight to the star camp screen with no
        // network call.
        if ("2" == platform){
            view?.toStarCampHome()
            return
        }
        getGrowthSequenceList(platform)
    }

    override fun getGrowthPlatformList() {
        view?.showLoading()
        netRequest {
            mGrowthNewModle.getGrowthPlatformList(object : SubscribeCallback<List<GrPlatformBean>>() {
                override fun onSuccess(
                    response: BaseResponse<List<GrPlatformBean>>,
                    data: List<GrPlatformBean>?
                ) {
                    view?.hideLoading()
                    // A null or empty list leaves the adapter as it was, and no message is shown.
                    if (!data.isNullOrEmpty()) {
                        view?.showGrowPlatformList(data)
                    }
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    view?.hideLoading()
                }
            })
        }
    }

    override fun getGrowthSequenceList(orgUnitCode: String) {
        view?.showLoading()
        netRequest {
            mGrowthNewModle.getGrowthSequenceList(
                orgUnitCode,
                object : SubscribeCallback<ListResponse<GrowthSequenceInfo>>() {
                    override fun onSuccess(
                        response: BaseResponse<ListResponse<GrowthSequenceInfo>>,
                        data: ListResponse<GrowthSequenceInfo>?
                    ) {
                        view?.hideLoading()
                        // This is true only when data and its list are both non-null and the list
                        // holds at least one item. For example, 0 items falls through to the
                        // toast.
                        if (data?.list?.isNotEmpty() == true) {
                            view?.toChoseLearnSeq()
                        } else {
                            ToastUtil.showCustomToast("暂无数据信息")
                        }
                    }

                    // A failure shows the same toast as an empty result and does not navigate.
                    override fun onFailure(errorMsg: String?, errorCode: Int?) {
                        view?.hideLoading()
                        ToastUtil.showCustomToast("暂无数据信息")
                    }
                })
        }
    }
}
