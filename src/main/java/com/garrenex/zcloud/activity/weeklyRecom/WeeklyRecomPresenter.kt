/*
 * Loads the weekly group list from RecommendModel for the bound view: it shows the loading page,
 * subscribes to the request, and on success or failure passes the data or error message back to
 * the view.
 */
package com.garrenex.zcloud.activity.weeklyRecom

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.zcloud.bean.recommend.WeeklyGroup
import com.garrenex.zcloud.modle.RecommendModel

class WeeklyRecomPresenter: BasePresenter<WeeklyRecommendContract.View>(), WeeklyRecommendContract.Presenter {
    private val mRecomMode = RecommendModel()

    override fun getWeeklyTypes(type: String) {
        getView()?.showLoadingPage()
        addSubscriber(mRecomMode.getWeeklyGroups(type, object: SubscribeCallback<List<WeeklyGroup>>(){
            override fun onSuccess(response: BaseResponse<List<WeeklyGroup>>, data: List<WeeklyGroup>?) {
                // Data may be null; initWeeklyType then shows only the leading tab.
                getView()?.initWeeklyType(data)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.showErrorPage(errorMsg)
            }

        }))
    }
}
