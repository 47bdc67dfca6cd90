/*
 * Declares the view and presenter contracts for the course collection list: the presenter loads
 * pages and cancels entries, while the view receives data, completion signals and errors.
 */
package com.garrenex.zcloud.activity.collection.course

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.course.CourseCollect

/**
 * 课程收藏
 */
interface CollectCourseContract {
    interface View : IBaseView {
        fun initCollectData(data:List<CourseCollect>?)
        fun refreshComplete()
        fun showErrorPage(errorMsg:String?)
    }

    interface Presenter : IPresenter {
        fun getCollect(showLoadingPage:Boolean, startNum:Int)
        fun cancelCollect(id:String?,collType: String?)
    }
}
