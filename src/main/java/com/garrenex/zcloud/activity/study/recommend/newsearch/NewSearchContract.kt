/*
 * Defines the search screen's contract: the view receives result pages, errors and a completion
 * signal, and the presenter runs paged searches from an offset and opens an item's detail.
 */
package com.garrenex.zcloud.activity.study.recommend.newsearch

import android.content.Context

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.NewsttBean

interface NewSearchContract {

    interface View : IBaseView {
        fun initNewsList(data: MutableList<NewsttBean>?)

        fun showErrorPage(errorMsg: String?)

        fun refreshComplete()
    }


    interface Presenter : IPresenter{
        fun startSearch(title: String?, startNum: Int)

        fun goDetail(context: Context, data: NewsttBean)
    }
}
