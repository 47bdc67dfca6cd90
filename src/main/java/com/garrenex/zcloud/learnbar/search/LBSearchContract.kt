/*
 * Defines the view and presenter for course search: a page request by keywords, type and start
 * offset, and its list and completion callbacks.
 */
package com.garrenex.zcloud.learnbar.search

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.Course

interface LBSearchContract{
    interface View: IBaseView{
        fun refreshComplete()

        fun initStudyBar(data: List<Course>?)
    }

    interface Presenter: IPresenter {

        fun getStudyBar(keywords: String?, typeId: String?, startNum: Int)
    }
}
