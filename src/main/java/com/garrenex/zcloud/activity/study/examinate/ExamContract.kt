/*
 * Declares the MVP contract for an exam screen: each Presenter method starts one request (loading
 * a paper, submitting answers, reporting a faulty question, fetching a download address, uploading
 * a medal picture), and the View receives the outcome through its matching callback. The View's
 * nullable parameters let an implementation pass on whatever the server returned. autoSubmitReason
 * defaults to null, so callers that are not auto-submitting can leave it out.
 */
package com.garrenex.zcloud.activity.study.examinate

import android.content.Context
import com.mm.http.MedalList
import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.exam.ExamAnswerInfo
import com.garrenex.zcloud.bean.exam.ExamResult

interface ExamContract {

    interface View : IBaseView {

        fun initExamInfo(data: List<ExamAnswerInfo>?)

        fun getMasterInfoSuccess(imagePath: String?)

        fun submitSuccess(medalInfo: List<MedalList>?, data: ExamResult?)

        fun submitFailed()

        fun initDownloadUrl(downloadUrl: String?)

        fun feedBackSuccess()

        fun uploadPicSuccess(path: String?, dataExam: ExamResult?)

    }


    interface Presenter : IPresenter {

        fun getExamPaper(paperId: String?, count: String?, type: String)

        fun submitExam(
            paperId: String?,
            taskId: String?,
            type: String,
            isAnswer: String?,
            growsId: String?,
            answerInfo: List<ExamAnswerInfo>,
            isPicture: String?,
            imagePath1: String?,
            imagePath2: String?,
            signPath: String?,
            context: Context,
            autoSubmitReason: String? = null,
        )

        fun getDownloadUrl()

        fun examFeedBack(
            paperId: String?,
            questionType: String?,
            questionId: String?,
            errorMsg: String?,
            errorType: String?
        )

        fun uploadNGrowthPic(context: Context, picPath: String?, dataExam: ExamResult?)
    }


}
