/*
 * Declares the calls between the course presenter and its screen: the view asks for a page of
 * courses, and the presenter answers with the data, an error or a refresh-complete signal.
 */
package com.garrenex.zcloud.learnbar.course

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.Course

interface LBCourseContract {

    interface Presenter : IPresenter {
        // 学吧课程
        fun getCourseList(id: String?, type: String, startNum: Int, isShowLoading: Boolean)
    }

    interface View : IBaseView {
        // 初始化学吧课程数据
        fun initData(data: List<Course>?)
        // 显示错误信息
        fun showErrorPage(errorMsg: String?)
        // 刷新结束
        fun refreshComplete()
    }

}
