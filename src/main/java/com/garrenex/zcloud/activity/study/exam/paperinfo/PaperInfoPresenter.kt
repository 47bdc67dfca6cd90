/*
 * Loads exam paper info for the view. It checks the ids, optionally shows loading, requests the
 * Assessment through ExamModle and passes the result or the error to the view.
 */
package com.garrenex.zcloud.activity.study.exam.paperinfo

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.study.Assessment
import com.garrenex.zcloud.modle.ExamModle

class PaperInfoPresenter : BasePresenter<PaperInfoContract.View>(), PaperInfoContract.Presenter {

    private val mExamMode = ExamModle()

    override fun getPaperInfo(lessonId: String?, paperId: String?, showLoading: Boolean) {
        // The request is rejected only when both ids are null; if just one is null, the request is
        // still sent.
        if (lessonId == null && paperId == null) {
            ToastUtil.showCustomToast("数据错误,请重试!")
        } else {
            if (showLoading) {
                getView()?.showLoading()
            }
            // The request is registered with the base presenter through addSubscriber.
            addSubscriber(mExamMode.getExamPaperInfo(lessonId, paperId, object : SubscribeCallback<Assessment>() {
                override fun onSuccess(response: BaseResponse<Assessment>, data: Assessment?) {
                    // Loading is hidden on both outcomes, even when showLoading was false, and the
                    // call is skipped if getView() returns null.
                    getView()?.hideLoading()
                    getView()?.initPaperInfoData(data)
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    getView()?.hideLoading()
                    getView()?.showErrorPage(errorCode, errorMsg)
                }

            }))
        }
    }
}
