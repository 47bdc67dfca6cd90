/*
 * Fetches pages of requests and the class list through MasterModle and hands each outcome to the
 * view. Paging state lives in the view; this presenter only forwards mark, categoryBatch and
 * startNum.
 */
package com.zy.mentor.master.answer

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.zy.mentor.bean.Prentice
import com.zy.mentor.modle.MasterModle

class MasterAnswerPresenter : BasePresenter<MasterAnswerContract.View>(), MasterAnswerContract.Presenter {

    private val mMasterModle = MasterModle()

    override fun getAnswerList(mark: String, categoryBatch: String?, startNum: Int, showLoadingPage: Boolean) {
        if (showLoadingPage) {
            getView()?.showLoadingPage()
        }
        addSubscriber(mMasterModle.getAnswerList(mark, categoryBatch, startNum, object : SubscribeCallback<ListResponse<Prentice>>() {
            // refreshComplete comes first on both outcomes, so the pull header stops before the
            // rows or the error appear. data?.list is null when the body is null.
            override fun onSuccess(response: BaseResponse<ListResponse<Prentice>>, data: ListResponse<Prentice>?) {
                getView()?.refreshComplete()
                getView()?.initData(data?.list)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.refreshComplete()
                getView()?.showErrorPage(errorMsg)
            }
        }))
    }

    override fun getClassList() {
        // Uses the general loading indicator, not the loading page. A null list arrives at the
        // view as an empty one.
        getView()?.showLoading()
        addSubscriber(mMasterModle.getClassList(object : SubscribeCallback<List<String>>() {
            override fun onSuccess(response: BaseResponse<List<String>>, data: List<String>?) {
                getView()?.hideLoading()
                getView()?.initClassData(data ?: emptyList())
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.hideLoading()
                // A failure only shows a toast; initClassData is not called.
                ToastUtil.showToast(errorMsg)
            }
        }))
    }
}
