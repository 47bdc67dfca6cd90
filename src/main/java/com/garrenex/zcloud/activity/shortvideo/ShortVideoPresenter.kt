/*
 * Loads the short video list through RecommendModel's weekly recommendation call and routes the
 * result to the view, registering the request with the base presenter through addSubscriber.
 */
package com.garrenex.zcloud.activity.shortvideo

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.zcloud.bean.recommend.WeeklyRecom
import com.garrenex.zcloud.modle.RecommendModel

class ShortVideoPresenter : BasePresenter<ShortVideoContract.View>(), ShortVideoContract.Presenter {

    private val mRecommendModle = RecommendModel()

    override fun getVideoList(groupId: String?,orderType: String, pageTpye: String?, startNum: Int, showLoading: Boolean) {
        // The loading page is shown only when asked for.
        if (showLoading) getView()?.showLoadingPage()
        addSubscriber(
            mRecommendModle.weeklyRecommend(groupId, orderType, pageTpye,startNum,
                object : SubscribeCallback<ListResponse<WeeklyRecom>>(){
                    // Each outcome calls refreshComplete first, then passes the inner list, which
                    // may be null, to initData; the safe calls skip both when no view is attached.
                    override fun onSuccess(response: BaseResponse<ListResponse<WeeklyRecom>>, data: ListResponse<WeeklyRecom>?) {
                        getView()?.refreshComplete()
                        getView()?.initData(data?.list)
                    }

                    // Failure hands the message, possibly null, to showErrorPage, which supplies
                    // its own default text.
                    override fun onFailure(errorMsg: String?, errorCode: Int?) {
                        getView()?.refreshComplete()
                        getView()?.showErrorPage(errorMsg)
                    }
                })
        )
    }


}
