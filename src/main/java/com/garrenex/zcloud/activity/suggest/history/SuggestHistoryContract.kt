/*
 * Pairs the feedback-history presenter, which fetches a page by start index, with the view that
 * receives rows and ends refresh animations.
 */
package com.garrenex.zcloud.activity.suggest.history

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.zy.feedback.bean.FeedBackHis

interface SuggestHistoryContract {
    interface Presenter : IPresenter {
        fun getHistory(startNum: Int)
    }

    interface View : IBaseView {
        fun initData(data: List<FeedBackHis>?)

        fun refreshComlete()
    }
}
