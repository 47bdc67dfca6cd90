/*
 * Defines the view and presenter contract for loading a question analysis list by id and showing
 * either the list or an error.
 */
package com.garrenex.zcloud.studypk.analysis

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.studypk.PKExamBean

interface PKAnswerAnalysisContract {

    interface View : IBaseView {

        fun showAnalysisList(analysisList : List<PKExamBean>)

        fun showError()
    }

    interface Presenter : IPresenter {

        fun getQuestionAnalysisList(id : String)
    }
}
