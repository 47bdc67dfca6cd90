/*
 * Pairs a feedback history list view, which takes a page of rows and a refresh-done signal, with a
 * presenter that fetches by type and offset.
 */
package com.zy.feedback.ui.history.list

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.zy.feedback.bean.FeedBackHis

interface FeeHisListContract {

    interface View : IBaseView{

        fun initData(data: List<FeedBackHis>?)

        fun refreshComplete()

    }

    interface Presenter : IPresenter{

        fun getFeeHis(type :String,startNum : Int)

    }

}
