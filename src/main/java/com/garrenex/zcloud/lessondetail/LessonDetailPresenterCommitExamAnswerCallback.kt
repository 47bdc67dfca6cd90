/*
 * Handles the reply to an exam answer submission. Both paths close the loading view and show a
 * toast. Success also stamps the result with the presenter's cached answer flag before passing it
 * on, so the result depends on the answer query having stored mIsAnswer earlier.
 */
package com.garrenex.zcloud.lessondetail

import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.exam.ExamResult

/**
 * 提交试卷回调
 */
class LessonDetailPresenterCommitExamAnswerCallback internal constructor(private val presenter: LessonDetailPresenter) : SubscribeCallback<ExamResult>(){
    override fun onSuccess(response: BaseResponse<ExamResult>, data: ExamResult?) {
        presenter.getView()?.hideLoading()
        ToastUtil.showToast("提交成功!")
        // The answer flag comes from an earlier query; if that query never succeeded this sets
        // null, and a null result stays null.
        data?.isAnswer = presenter.mIsAnswer?.toString()
        // The view is called even when data is null.
        presenter.getView()?.commitExaSuccess(data)
    }

    override fun onFailure(errorMsg: String?, errorCode: Int?) {
        presenter.getView()?.hideLoading()
        ToastUtil.showToast(errorMsg)
    }

}
