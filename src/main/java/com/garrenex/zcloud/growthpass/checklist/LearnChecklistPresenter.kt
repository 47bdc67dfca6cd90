/*
 * Loads the pass course list for the checklist screen through GrowthNewModle and passes the
 * outcome to the view. It can show a loading page first. Success hides loading and delivers the
 * data, and failure shows the error page.
 */
package com.garrenex.zcloud.growthpass.checklist

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.growthpass.GrowthPassListInfo
import com.garrenex.zcloud.modle.GrowthNewModle

class LearnChecklistPresenter : BasePresenter<LearnChecklistContract.View>(),
        LearnChecklistContract.Presenter {

    private var mGrowthModle:GrowthNewModle?= GrowthNewModle()

    override fun getPassCourseView(businessId: String?, showLoading: Boolean) {
        // A null or empty id shows a toast and returns before any view call, so no loading page is
        // left on screen.
        if (businessId.isNullOrEmpty()) {
            ToastUtil.showCustomToast("数据错误，请重试!")
            return
        }
        // 显示正在加载页面
        if (showLoading) {
            view?.showLoadingPage()
        }
        addSubscriber(mGrowthModle?.getPassCourseView(businessId, object :
                SubscribeCallback<GrowthPassListInfo>() {
            override fun onSuccess(response: BaseResponse<GrowthPassListInfo>, data: GrowthPassListInfo?) {
                view?.hideLoading()
                view?.getPassCourseListSuccess(data)
            }

            // The error page replaces the loading page, and hideLoading is not called here.
            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.showErrorPage(errorMsg)
            }
        }))
    }

}
