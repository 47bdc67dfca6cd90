/*
 * Pairs a list view that receives one page of TryExam items with a presenter that loads a page
 * from an offset, optionally showing a loading page first.
 */
package com.garrenex.zcloud.activity.achieve.myexam

import com.garrenex.core.base.mvp.IListBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.TryExam

interface MyTryExamContract {
    interface View : IListBaseView {
        fun initExamData(data: List<TryExam>?)
    }

    interface Presenter : IPresenter {
        fun getMyExamData(startNum: Int, showLoading: Boolean)
    }
}
