/*
 * Pairs the offline course view with its presenter: the presenter fetches a page by lecturer id
 * and start offset, and the view receives that page and a signal that loading ended.
 */
package com.garrenex.zcloud.learnbar.lecturer.offline

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.learnbar.LBOfflineCourse

/**
 * 线下课程Contract
 */
interface LBOfflineCourseContract {

  interface View : IBaseView {
    fun initOfflineCourses(course: List<LBOfflineCourse>?)
    fun refreshComplete()
  }

  interface Presenter : IPresenter {
    fun getOfflineCourseData(lecturerId: String?, startNum: Int)
  }

}
