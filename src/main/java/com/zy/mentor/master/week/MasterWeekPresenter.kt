/*
 * Fetches weekly reports and class names through two data models and forwards the results to the
 * attached view. Every view call goes through view?., so nothing is called when no view is
 * attached. Each request is registered with addSubscriber.
 */
package com.zy.mentor.master.week

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.zy.mentor.bean.WeeklyList
import com.zy.mentor.modle.DataModle
import com.zy.mentor.modle.MasterModle

class MasterWeekPresenter : BasePresenter<MasterWeekContract.View>(), MasterWeekContract.Presenter {

    private val mDataModle = DataModle()
    private val mMasterModle = MasterModle()

    override fun getWeekList(type: Int, timeBatch: String?, discipleUserId: String?, masterUserId: String?, startNum: Int, relationId: String?) {
        addSubscriber(mDataModle.getWeekList(type, timeBatch, discipleUserId, masterUserId, startNum, relationId,
                object : SubscribeCallback<WeeklyList>() {
                    override fun onSuccess(response: BaseResponse<WeeklyList>, data: WeeklyList?) {
                        // refreshComplete runs before initData. On failure it is the only view
                        // call, so the list stays as it was and the error message is shown.
                        view?.refreshComplete()
                        view?.initData(data?.weeklyList?.totalCount, data?.weeklyList?.list)
                    }

                    override fun onFailure(errorMsg: String?, errorCode: Int?) {
                        view?.refreshComplete()
                        ToastUtil.showCustomToast(errorMsg)
                    }
                }))
    }

    override fun getClassList() {
        view?.showLoading()
        addSubscriber(mMasterModle.getClassList(object : SubscribeCallback<List<String>>() {
            // The loading indicator is hidden on both outcomes. A null list shows a toast here,
            // while an empty list is passed on and the view shows its own empty-list toast.
            override fun onSuccess(response: BaseResponse<List<String>>, data: List<String>?) {
                view?.hideLoading()
                if (data == null) {
                    ToastUtil.showCustomToast("暂无班级信息")
                } else {
                    view?.initClassData(data.toMutableList())
                }
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.hideLoading()
                ToastUtil.showCustomToast(errorMsg)
            }
        }))
    }
}
