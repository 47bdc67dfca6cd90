/*
 * Loads a page of the user's trial exams from TryExamModel and passes the outcome to the contract
 * view. Each call can first show the loading page, then registers the model subscription through
 * addSubscriber. On success or failure the view first ends its refresh state, then gets either the
 * list or the error message.
 */
package com.garrenex.zcloud.activity.achieve.myexam

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.zcloud.bean.TryExam
import com.garrenex.zcloud.modle.TryExamModel

/**
 * 我的试用跟诊
 */
class MyTryExamPresenter: BasePresenter<MyTryExamContract.View>(), MyTryExamContract.Presenter {

    private val mExamModle: TryExamModel = TryExamModel()
    override fun getMyExamData(startNum: Int, showLoading: Boolean) {
        if(showLoading) getView()?.showLoadingPage()
        // Registering the subscription through addSubscriber lets the base presenter hold it,
        // rather than leaving the request unmanaged.
        addSubscriber(
                mExamModle.getMyExamList(
                        null,
                        startNum,
                        object : SubscribeCallback<ListResponse<TryExam>>(){
                            override fun onSuccess(
                                    response: BaseResponse<ListResponse<TryExam>>,
                                    data: ListResponse<TryExam>?
                            ) {
                                // Called on both paths before any content change, so whichever
                                // refresh or load-more indicator is running is always closed.
                                getView()?.refreshComplete()
                                // A null response body gives a null list here, and the view
                                // decides how to show that.
                                getView()?.initExamData(data?.list)
                            }

                            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                                getView()?.refreshComplete()
                                getView()?.showErrorPage(errorMsg)
                            }
                        }
                )
        )
    }
}
