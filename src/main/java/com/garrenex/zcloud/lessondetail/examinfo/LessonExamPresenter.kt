/*
 * Fetches an Assessment for a lesson or paper through ExamModle and hands it to the attached view,
 * registering the request with addSubscriber.
 */
package com.garrenex.zcloud.lessondetail.examinfo

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.zcloud.bean.study.Assessment
import com.garrenex.zcloud.modle.ExamModle

class LessonExamPresenter : BasePresenter<LessonExamContract.View>(), LessonExamContract.Presenter {

    private val mExamMode: ExamModle = ExamModle()

    override fun getPaperInfo(lessonId: String?, paperId: String?) {
        // A request is made when at least one id is non-empty.
        if (lessonId.isNullOrEmpty() && paperId.isNullOrEmpty()) return
        addSubscriber(mExamMode.getExamPaperInfo(lessonId, paperId, object : SubscribeCallback<Assessment>() {
            override fun onSuccess(response: BaseResponse<Assessment>, data: Assessment?) {
                // With no view attached the data is dropped; failures below change nothing.
                getView()?.initPaperInfoData(data)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
            }
        }))
    }
}
