/*
 * Loads one page of collected courses through LearnBarModle and passes the outcome to the view,
 * registering the subscription with addSubscriber.
 */
package com.garrenex.zcloud.activity.collection.learnbar

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.zcloud.bean.Course
import com.garrenex.zcloud.modle.LearnBarModle

/**
 *
 * Description: 学习吧收藏列表presenter
 */
class CollectLBPresenter: BasePresenter<CollectLBContract.View>(),CollectLBContract.Presenter {

    private val mLearBarModle = LearnBarModle()

    override fun getCollect(showLoadingPage: Boolean, startNum: Int) {
        // Only the first load and the retry ask for the loading page; pull gestures pass false.
        if (showLoadingPage) {
            getView()?.showLoading()
        }
        addSubscriber(mLearBarModle.getCollectionList(startNum, object : SubscribeCallback<ListResponse<Course>>(){
            override fun onSuccess(response: BaseResponse<ListResponse<Course>>, data: ListResponse<Course>?) {
                // refreshComplete runs before the data or the error is delivered, on both paths,
                // so the pull indicator is closed whatever the result.
                getView()?.refreshComplete()
                getView()?.initCollectData(data?.list)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.refreshComplete()
                getView()?.showErrorPage(errorMsg)
            }
        }))
    }
}
