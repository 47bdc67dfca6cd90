/*
 * Loads the punch ranking through CourseModel and passes it to the view, registering the request
 * through addSubscriber. Loading is shown before the request and hidden on both outcomes. A
 * failure shows the error message as a toast and never calls initData.
 */
package com.garrenex.zcloud.activity.punch.rank

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.punch.PunchRank
import com.garrenex.zcloud.modle.CourseModel

class PunchRankPresenter : BasePresenter<PunchRankContract.View>(), PunchRankContract.Presenter {
    private val mCourseModel = CourseModel()
    override fun getPunchRank() {
        getView()?.showLoading()
        addSubscriber(mCourseModel.getPunchRank(object : SubscribeCallback<PunchRank>() {
            override fun onSuccess(response: BaseResponse<PunchRank>, data: PunchRank?) {
                getView()?.hideLoading()
                // A null body is still passed on, and the view ignores null data.
                getView()?.initData(data)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.hideLoading()
                ToastUtil.showToast(errorMsg)
            }

        }))
    }


}
