/*
 * Stores in the presenter's mIsAnswer whether the current video exam was answered, and gives the
 * whole assessment to the view. The exam commit callback later reads mIsAnswer, so this reply must
 * arrive before a commit for the commit result to carry the flag.
 */
package com.garrenex.zcloud.lessondetail

import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.zcloud.bean.study.Assessment

/**
 * 查询是否已答试题接口回调
 */
class LessonDetailPresenterQueryIsAnswerCallback internal constructor(private val presenter: LessonDetailPresenter) : SubscribeCallback<Assessment>(){
    override fun onSuccess(response: BaseResponse<Assessment>, data: Assessment?) {
        // A null result clears the flag, which the exam commit later copies as a string.
        presenter.mIsAnswer = data?.isAnswer
        presenter.getView()?.setVideoExamAssessment(data)
    }

    /**
     * On failure the previous flag is kept.
     */
    override fun onFailure(errorMsg: String?, errorCode: Int?) {

    }

}
