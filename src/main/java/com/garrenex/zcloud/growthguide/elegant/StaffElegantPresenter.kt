/*
 * Fetches course lists through GrowthModle and forwards each outcome to the attached view. The
 * request is registered with addSubscriber, and both callbacks call refreshComplete before
 * delivering data or the error, so the pull indicator stops either way.
 */
package com.garrenex.zcloud.growthguide.elegant

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.zcloud.bean.Course
import com.garrenex.zcloud.modle.GrowthModle

/**
 * Describe:优雅员工Presenter
 */
class StaffElegantPresenter : BasePresenter<StaffElegantContract.View>(),
    StaffElegantContract.Presenter {

    private val mGrowthModle = GrowthModle()

    /**
     * 获取员工风采
     */
    override fun getStaffStyleList(
        orderType: String,
        mdType: String?,
        startNum: Int,
        showLoading: Boolean
    ) {
        // Only the first load and the error-page retry pass true; pulls and tab clicks skip the
        // loading page.
        if (showLoading) {
            view?.showLoadingPage()
        }
        addSubscriber(
            mGrowthModle.getStaffStyleList(
                orderType, mdType, startNum,
                object : SubscribeCallback<ListResponse<Course>>() {
                    override fun onSuccess(
                        response: BaseResponse<ListResponse<Course>>,
                        data: ListResponse<Course>?
                    ) {
                        view?.refreshComplete()
                        // A null body passes a null list, which the view's adapter logic then
                        // treats as no new items.
                        view?.initStaffStyleList(data?.list)
                    }

                    override fun onFailure(errorMsg: String?, errorCode: Int?) {
                        view?.refreshComplete()
                        view?.showErrorPage(errorMsg)
                    }
                })
        )
    }
}
