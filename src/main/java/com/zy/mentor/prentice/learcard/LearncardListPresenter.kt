/*
 * Fetches one page of the learn card history through LearnCardModle and hands it to the view. On
 * success the view first stops its refresh indicator and then gets the page's list, which is null
 * when the response carries no body. On failure the indicator stops and the server's message is
 * shown as a toast, leaving the list as it was.
 */
package com.zy.mentor.prentice.learcard

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.zy.mentor.bean.LearnCardHisList
import com.zy.mentor.modle.LearnCardModle

class LearncardListPresenter : BasePresenter<LearncardListContract.View>(), LearncardListContract.Presenter {
    private val mLearnCardModle = LearnCardModle()

    override fun getLearnCardHisList(startNum: Int) {
        addSubscriber(mLearnCardModle.getLearnCardHisList(startNum, object : SubscribeCallback<ListResponse<LearnCardHisList>>() {
            override fun onSuccess(response: BaseResponse<ListResponse<LearnCardHisList>>, data: ListResponse<LearnCardHisList>?) {
                getView()?.refreshComplete()
                getView()?.initData(data?.list)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.refreshComplete()
                ToastUtil.showToast(errorMsg)
            }
        }))
    }
}
