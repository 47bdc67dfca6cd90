/*
 * Pairs the exam info screen with a presenter that loads paper info by lesson and paper id and
 * returns an Assessment.
 */
package com.garrenex.zcloud.lessondetail.examinfo

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.study.Assessment

interface LessonExamContract {

    interface View: IBaseView{
        fun initPaperInfoData(assessment: Assessment?)
    }
    interface Presenter: IPresenter{
        fun getPaperInfo(lessonId: String?, paperId: String?)
    }
}
