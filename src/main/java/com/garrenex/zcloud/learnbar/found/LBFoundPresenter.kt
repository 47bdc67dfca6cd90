/*
 * Fetches one page of learn bar courses through LearnBarModle and routes the outcome to the view,
 * ending the pull refresh first on both success and failure.
 */
package com.garrenex.zcloud.learnbar.found

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.zcloud.bean.learnbar.LBDatas
import com.garrenex.zcloud.modle.LearnBarModle

class LBFoundPresenter : BasePresenter<LBFoundContract.View>(), LBFoundContract.Presenter {

    private val mLearnBarModle = LearnBarModle()

    override fun getStudyBar(showLoading: Boolean, startNum: Int) {
        if (showLoading) view?.showLoadingPage()
        // Only startNum varies with the caller; the subscription is handed to addSubscriber.
        addSubscriber(mLearnBarModle.getLearnBarData("1",
                null, null, null, null, startNum, null, object : SubscribeCallback<LBDatas>() {
            override fun onSuccess(response: BaseResponse<LBDatas>, data: LBDatas?) {
                view?.refreshComplete()
                // Any null among data, results or list yields null for the view.
                view?.initStudyBar(data?.results?.list)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.refreshComplete()
                view?.showErrorPage(errorMsg)
            }
        }))

    }
}
