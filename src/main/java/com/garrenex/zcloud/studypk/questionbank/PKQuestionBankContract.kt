/*
 * Pairs the question-bank screen with its presenter. The presenter's getQuestionBankType fetches
 * the categories, and the view's initPKQuestionBankType takes the possibly null list.
 * toPKAnswerChallengePage opens the page for a chosen bank.
 */
package com.garrenex.zcloud.studypk.questionbank

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.studypk.PKQuestionBankBean
import com.garrenex.zcloud.bean.studypk.PKQuestionBankTypeBean

/**
 * @description PK题库页契约类
 */
interface PKQuestionBankContract {
    interface View: IBaseView {
        /**
         * 题库分类初始化
         * @param questionBankTypeList 题库分类以及对应题库信息列表
         */
        fun initPKQuestionBankType(questionBankTypeList: List<PKQuestionBankTypeBean>?)
        /**
         * 跳转到PK答题页面
         * @param questionBankBean 选中题库信息
         */
        fun toPKAnswerChallengePage(questionBankBean: PKQuestionBankBean)
    }

    interface Presenter: IPresenter {
        /**
         * 获取题库分类以及对应题库信息列表
         */
        fun getQuestionBankType()
    }
}
