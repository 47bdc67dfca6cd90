/*
 * Loads a camp's data for one date through OnttCampModle and gives it to the view. Either outcome
 * hides loading first. A failure then shows the error page with the server's message instead of a
 * toast, and success passes the data, possibly null, to initData.
 */
package com.zy.ontt.ui.campinfo

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.zy.ontt.bean.OnttCampInfo
import com.zy.ontt.modle.OnttCampModle

class OnttCapmPresenter : BasePresenter<OnttCampContract.View>(), OnttCampContract.Presenter {

    private val mCampModle = OnttCampModle()

    override fun getCampData(date: String, userId: String?, classNum: String?, showLoading: Boolean) {
        // The full loading page covers only the first load and a retry; a date change loads with
        // the loading dialog over the content.
        if (showLoading) getView()?.showLoadingPage() else getView()?.showLoading()
        // userId and classNum go to the model even when they are null.
        addSubscriber(mCampModle.getCampInfoData(date, userId, classNum, object : SubscribeCallback<OnttCampInfo>() {
            override fun onSuccess(response: BaseResponse<OnttCampInfo>, data: OnttCampInfo?) {
                getView()?.hideLoading()
                getView()?.initData(data)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.hideLoading()
                getView()?.showEorrorPage(errorMsg)
            }
        }))
    }
}
