/*
 * Fetches learn-bar courses for a search and passes the list to the view. It remembers the most
 * recently requested keywords so that only the newest search's reply reaches the screen.
 */
package com.garrenex.zcloud.learnbar.search

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.learnbar.LBDatas
import com.garrenex.zcloud.modle.LearnBarModle

class LBSearchPresenter: BasePresenter<LBSearchContract.View>(),LBSearchContract.Presenter {

    private val mLearnBarModle: LearnBarModle = LearnBarModle()
    //最近一次搜索的文字
    private var mKeywords: String? = null

    override fun getStudyBar(keywords: String?, typeId: String?, startNum: Int) {
        // A null keyword still ends the loading state but sends no request.
        if(keywords == null){
            view?.refreshComplete()
            return
        }
        // Set before the request starts, so any later call replaces it before an older reply can
        // arrive.
        mKeywords = keywords
        addSubscriber(
                mLearnBarModle.getLearnBarData("1",keywords,null,typeId,null,startNum,null
                        ,object : SubscribeCallback<LBDatas>(){
                    override fun onFailure(errorMsg: String?, errorCode: Int?) {
                        view?.refreshComplete()
                        ToastUtil.showCustomToast(errorMsg)
                    }

                    override fun onSuccess(response: BaseResponse<LBDatas>, data: LBDatas?) {
                        // Runs before the staleness check, so the loading indicator stops even
                        // when the reply is dropped.
                        view?.refreshComplete()
                        // A reply for text that a later search has replaced is dropped, so an
                        // older search answering last cannot overwrite the newer results.
                        if (keywords != mKeywords) return
                        view?.initStudyBar(data?.results?.list)
                    }
                })
        )
    }
}
