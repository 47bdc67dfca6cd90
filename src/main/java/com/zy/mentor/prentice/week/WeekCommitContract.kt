/*
 * Contract for saving a weekly entry: the presenter's addWeek saves it, and the view's
 * addWeekSuccess is called once saving succeeds.
 */
package com.zy.mentor.prentice.week

import android.content.Context

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter

interface WeekCommitContract {

    interface View : IBaseView {
        fun addWeekSuccess()
    }

    interface Presenter : IPresenter {
        /**
         *发布周记及编辑
         */
        fun addWeek(context:Context,weeklyId:String?,masterId:String?,newJob: String,lastJob: String?,otherMatter: String?,images:MutableList<String>?)
    }

}
