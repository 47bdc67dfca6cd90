/*
 * Loads a page of try-exam data through TryExamModel, using two labels, an exam type, a month and
 * a start offset. It can show a loading state first. Success and failure both call refreshComplete
 * before passing the list or the error message to the view. The request is registered with
 * addSubscriber.
 */
package com.garrenex.zcloud.spexercise.tryexam

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.zcloud.bean.TryExam
import com.garrenex.zcloud.modle.TryExamModel

class TryExamPresenter : TryExamContract.Presenter, BasePresenter<TryExamContract.View>() {

    private val mTryExamModel = TryExamModel()

    override fun getExamData(label1: String?, label2: String?, examType: String?, qrMonth: String?, startNum: Int, showLoading: Boolean) {
        if (showLoading) getView()?.showCourseLoading()
        // The fifth argument to getTryExamData is passed as null. A null response body gives the
        // view a null list.
        addSubscriber(mTryExamModel.getTryExamData(label1, label2, examType, qrMonth, null, startNum, object : SubscribeCallback<ListResponse<TryExam>>() {
            override fun onSuccess(response: BaseResponse<ListResponse<TryExam>>, data: ListResponse<TryExam>?) {
                getView()?.refreshComplete()
                getView()?.initExamData(data?.list)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.refreshComplete()
                getView()?.showCourseError(errorMsg)
            }
        }))
    }

}
