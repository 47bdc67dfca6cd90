/*
 * Pairs a presenter, which requests a topic exercise detail by id, with a view. The view first
 * receives the course header, then the grouped subject and package list, and switches between
 * loading, content and error pages.
 */
package com.garrenex.zcloud.spexercise.detail

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.SpCourse

/**
 * 专题练习
 */
interface SpCourseDetailContract {
    interface View:IBaseView{
        //初始化专题练习详情
        fun initSpCourseInfo(data: SpCourse)
        //加载知识科目,套餐数据
        fun initSpCourseData(data: List<SpCourse>?)

        fun showLoadingPage()

        fun showContentPage()

        fun showErrorPage(errorMsg:String?)
    }

    interface Presenter:IPresenter{
        //专题练习详情页请求
        fun getSpCourseDetail(id:String?,showLDialog:Boolean)
    }
}
