/*
 * Fetches the circle list for a group type through CircleModle and passes the outcome to the
 * attached view.
 */
package com.garrenex.zcloud.activity.dynamic.circlelist

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.circle.Circle
import com.garrenex.zcloud.modle.CircleModle

class ChoiceCirclePresenter : BasePresenter<ChoiceCircleContract.View>(),ChoiceCircleContract.Presenter {
    private val mCircleModle = CircleModle()

    override fun getCircleList(groupType: String?) {
        // A null or empty group type only shows a toast; no loading page is shown and no request
        // is made.
        if (groupType.isNullOrEmpty()) {
            ToastUtil.showCustomToast("数据错误")
            return
        }
        view?.showLoadingPage()
        // The subscription is handed to addSubscriber; on success the possibly null list goes to
        // initCircleData, and on failure the message goes to showErrorPage.
        addSubscriber(
            mCircleModle.getCircleList(groupType, object : SubscribeCallback<List<Circle>>() {
            override fun onSuccess(response: BaseResponse<List<Circle>>, data: List<Circle>?) {
                view?.initCircleData(data)
            }
            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.showErrorPage(errorMsg)
            }
        })
        )
    }
}
