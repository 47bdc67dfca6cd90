/*
 * Loads a question's analysis list through StudyPKModel and passes the result to the view. A
 * loading indicator is shown before the request starts. Success hides it and hands the response's
 * list to the view, while failure reports an error.
 */
package com.garrenex.zcloud.studypk.analysis

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.zcloud.bean.studypk.PKExamBean
import com.garrenex.zcloud.modle.StudyPKModel

class PKAnswerAnalysisPresenter : BasePresenter<PKAnswerAnalysisContract.View>(),PKAnswerAnalysisContract.Presenter {

    private val mStudyPKModel = StudyPKModel()

    override fun getQuestionAnalysisList(id: String) {
        netRequest {
            getView()?.showLoading()
            mStudyPKModel.getQuestionAnalysisList(id,
            object : SubscribeCallback<ListResponse<PKExamBean>>(){
                override fun onSuccess(response: BaseResponse<ListResponse<PKExamBean>>, data: ListResponse<PKExamBean>?) {
                    getView()?.hideLoading()
                    // A null data payload hides loading but leaves the view's list unchanged.
                    data?.run {
                        getView()?.showAnalysisList(data.list)
                    }
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    getView()?.showError()
                }
            })
        }
    }
}
