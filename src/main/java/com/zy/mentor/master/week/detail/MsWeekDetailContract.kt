/*
 * Defines the presenter and view pair for the weekly detail screen: the presenter fetches paged
 * detail and comments, publishes or deletes comments, and deletes or shares the weekly; results
 * return through the View callbacks.
 */
package com.zy.mentor.master.week.detail

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.zy.mentor.bean.WeekInfo

interface MsWeekDetailContract {
  interface Prsenter : IPresenter {

    fun getMasterDetail(weeklyId: String?, startNum: Int)

    fun publishComment(weeklyId: String?, publishContent: String)

    fun deleteComment(commentId: String)

    fun deleteWeek(weeklyId: String?, masterId: String?, newJob: String?)

    fun shareToMentorBar(weeklyId: String?)
  }

  interface View : IBaseView {

    fun initData(data: WeekInfo?)

    fun refreshComplete()

    fun publishSuccess()

    fun deleteSuccess()

    fun deleteWeekSuccess()
  }
}
