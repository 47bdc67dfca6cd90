/*
 * Contract for the mentor home screen: the view asks for data through Presenter methods, and
 * results come back through the View callbacks, with refreshComplete ending the pull-to-refresh
 * spinner.
 */
package com.zy.mentor.master

import android.content.Context
import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.zy.mentor.bean.MasterInfo
import com.zy.mentor.bean.MentorBar
import com.zy.mentor.bean.PrePrentice

interface MasterHomeContract {
    interface Presenter: IPresenter {
        fun getMasterInfo(showLoading: Boolean)

        fun getPrenticeList()

        /**
         * startNum is the paging cursor taken from RefreshManager.
         */
        fun getMentorBarData(startNum: Int)

        fun uploadFile(path: String?, context: Context)

        fun checkGrowthPermission(context: Context?)

        /**
         * mark selects the read event; callers pass "4" with relation and master ids, or "5" with
         * no ids.
         */
        fun updateRead(mark: String, recordId: String?, relationId: String?, masterId: String?, discipleId: String?)
    }
    interface View: IBaseView {
        fun initData(master: MasterInfo?)

        fun initPreticeList(data: List<PrePrentice>?)

        fun initMentorBarData(data: List<MentorBar>?)

        fun uploadSuccess(path: String)
        /**
         * 刷新完成
         */
        fun refreshComplete()

    }
}
