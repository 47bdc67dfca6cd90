/*
 * Defines the contract between the mentor-bar detail screen and its presenter. The presenter
 * fetches pages by offset and size and runs actions on one item; the view receives pages, the end
 * of a refresh, errors and action success.
 */
package com.zy.mentor.prentice.mentorbar

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.zy.mentor.bean.MentorBar

interface MentorBarDetailContract {

    interface View : IBaseView {

        /**
         * 刷新完成
         */
        fun refreshComplete()

        /**
         * 加载错误提示
         */
        fun showErrorPage(errorMsg: String?)

        /**
         * 初始化高徒圈
         */
        fun initMentorBarData(data: List<MentorBar>?)

        /**
         * 处理高徒圈成功
         */
        fun dealWithMentorSuc()
    }

    /**
     * startNum is an offset and querySize a count.
     */
    interface Presenter : IPresenter {

        /**
         * 获取高徒圈
         */
        fun getMentorBarData(startNum: Int, querySize: Int, showLoading: Boolean)

        /**
         * 处理高徒圈
         */
        fun dealWithMentorBar(bar: MentorBar, action: String)
    }
}
