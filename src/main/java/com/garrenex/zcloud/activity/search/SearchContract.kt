/*
 * Couples the search screen with its presenter. The presenter runs paged searches and pushes
 * courses; the view receives result data and the refresh, load-more and push completion callbacks.
 */
package com.garrenex.zcloud.activity.search

import android.widget.TextView

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.SearchBean

interface SearchContract {
    interface Presenter: IPresenter {

        fun startSearch(type: String, name: String?, startNum: Int)

        fun pushCourse(classId: String, courseIdList: MutableList<String>, view: TextView)
    }

    interface View: IBaseView {
        fun initData(data: SearchBean?)

        fun refreshComplete()

        fun loadMoreComplete()

        fun pushSuccess()
    }
}
