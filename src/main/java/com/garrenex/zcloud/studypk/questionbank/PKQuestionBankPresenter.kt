/*
 * Asks StudyPKModel for the question bank types and passes the returned list to the view. A
 * loading indicator is shown before the request starts. It is hidden on success and on failure, so
 * it never stays on screen once a callback runs. On failure the view gets no list at all.
 */
package com.garrenex.zcloud.studypk.questionbank

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.zcloud.bean.studypk.PKQuestionBankTypeBean
import com.garrenex.zcloud.modle.StudyPKModel

class PKQuestionBankPresenter : BasePresenter<PKQuestionBankContract.View>(),PKQuestionBankContract.Presenter {

    private val studyPKModel by lazy { StudyPKModel() }
    /*
    * 获取题库类型
    * */
    override fun getQuestionBankType() {
        getView()?.showLoading()
        netRequest {
            studyPKModel.getPKQuestionBankType(object : SubscribeCallback<ListResponse<PKQuestionBankTypeBean>>(){
                override fun onSuccess(
                    response: BaseResponse<ListResponse<PKQuestionBankTypeBean>>,
                    data: ListResponse<PKQuestionBankTypeBean>?
                ) {
                    getView()?.hideLoading()
                    // When the response has no body, null is passed through. The view must handle
                    // a null list.
                    getView()?.initPKQuestionBankType(data?.list)
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    getView()?.hideLoading()
                }

            })
        }
    }
}
