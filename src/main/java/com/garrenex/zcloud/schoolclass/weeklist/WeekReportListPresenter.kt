/*
 * Fetches one page of weekly reports through WReportModle and routes the outcome to the view.
 * getWeeklyList can show the loading page first, then registers the request with addSubscriber. On
 * success or failure it first ends the pull refresh and then hands over either the list or the
 * error message.
 */
package com.garrenex.zcloud.schoolclass.weeklist

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.zcloud.bean.schoolclass.WeekReportInfo
import com.garrenex.zcloud.modle.WReportModle

class WeekReportListPresenter : BasePresenter<WeekReportListContract.View>(), WeekReportListContract.Presenter {
    private val mModle = WReportModle()

    override fun getWeeklyList(classId: String, queryType: Int, queryUserId: String?, startNum: Int, showLoading: Boolean) {
        if (showLoading) view?.showLoadingPage()
        addSubscriber(mModle.getWeeklyList(classId, queryType, queryUserId, startNum, object : SubscribeCallback<ListResponse<WeekReportInfo>>() {
            override fun onSuccess(response: BaseResponse<ListResponse<WeekReportInfo>>, data: ListResponse<WeekReportInfo>?) {
                // The pull refresh is ended before the list is delivered, even when data is null.
                view?.refreshComplete()
                view?.initWeeklyList(data?.list)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.refreshComplete()
                view?.showErrorPage(errorMsg)
            }
        }))
    }
}
