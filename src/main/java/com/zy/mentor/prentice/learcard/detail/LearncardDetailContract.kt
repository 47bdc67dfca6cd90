/*
 * Declares the MVP pairing for a learning-card detail screen: the presenter takes nullable ids and
 * starts the loads, and the view receives each result through its own callback.
 */
package com.zy.mentor.prentice.learcard.detail

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.zy.mentor.bean.LearnCardInfo
import com.zy.mentor.bean.WeekLearnCard
import com.zy.mentor.bean.WorkLearnCard

interface LearncardDetailContract {

    interface Presenter : IPresenter {
        /**
         * 获取学习卡详情
         */
        fun getLearnCardInfo(
            status: String?,
            relationId: String?,
            discipleId: String?
        )

        /**
         * 工作卡列表
         * @param masterId 导师id
         * @param relationId 师徒关系id
         */
        fun getWorksList(masterId: String?, relationId: String?, discipleId: String?)

        /**
         * 周报卡列表
         */
        fun getWeeksList(masterId: String?, relationId: String?, discipleId: String?)
    }

    interface View : IBaseView {
        /**
         * May receive null, because the presenter passes the callback's nullable data through
         * unchanged.
         */
        fun initData(data: LearnCardInfo?)

        /**
         * Called with the work-card list, which can likewise be null.
         */
        fun initWoksData(data: List<WorkLearnCard>?)

        fun initWeeksData(data: List<WeekLearnCard>?)
    }
}
