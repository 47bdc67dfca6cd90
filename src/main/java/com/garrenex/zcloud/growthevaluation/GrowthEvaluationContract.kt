/*
 * Defines how the growth evaluation screen and its presenter talk to each other. The presenter
 * drives the View callbacks with loading state, the submitted flag, the template and submit
 * success. The screen calls checkSubmitted first, then getEvaluationTemplate only when nothing was
 * submitted.
 */
package com.garrenex.zcloud.growthevaluation

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.growthevaluation.bean.EvaluationAnswerInfo
import com.garrenex.zcloud.growthevaluation.bean.EvaluationTemplateInfo

interface GrowthEvaluationContract {

    interface View : IBaseView {

        /**
         * Also receives false when the server returns no value.
         */
        fun onCheckSubmittedResult(isSubmitted: Boolean)

        fun initEvaluation(templateInfo: EvaluationTemplateInfo?)

        fun hideLoadingPage()

        fun showLoadingPage()

        fun showErrorPage(errorMsg: String?)

        fun submitEvaluationSuccess()
    }

    interface Presenter : IPresenter {


        fun getEvaluationTemplate(templateCode: String)

        /**
         * 提交数据
         */
        fun submitEvaluation(templateCode: String, businessId: String, answers: List<EvaluationAnswerInfo> )


        fun checkSubmitted(templateCode: String, businessId: String)
    }
}
