/*
 * Loads weekly recommendations for the fragment through RecommendModel inside netRequest,
 * optionally showing the loading page first. Each result calls refreshComplete first, then
 * initData with the response list, or showErrorPage with the message. Because view is nullable,
 * results that arrive with no view are dropped.
 */
package com.garrenex.zcloud.activity.weeklyRecom

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.zcloud.bean.recommend.WeeklyRecom
import com.garrenex.zcloud.modle.RecommendModel

class WeeklyRecommendListPresenter : BasePresenter<WeeklyRecommendListContract.View>(), WeeklyRecommendListContract.Presenter{

    private val recommendModel = RecommendModel()

    override fun getWeeklyData(groupId: String?, orderType: String, startNum: Int, showLoading: Boolean) {
        if(showLoading)
            view?.showLoadingPage()

        netRequest {
            recommendModel.weeklyRecommend(groupId,orderType,null,startNum,object:
                    SubscribeCallback<ListResponse<WeeklyRecom>>(){
                override fun onSuccess(response: BaseResponse<ListResponse<WeeklyRecom>>, data: ListResponse<WeeklyRecom>?) {
                    // Ending the refresh or load first lets the view close its indicator before it
                    // handles the data.
                    view?.refreshComplete()
                    view?.initData(data?.list)
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    view?.refreshComplete()
                    view?.showErrorPage(errorMsg)
                }
            })
        }
    }

}
