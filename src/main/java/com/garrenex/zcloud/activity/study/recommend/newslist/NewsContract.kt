/*
 * Declares the contract between the news list screen and its presenter: the presenter loads pages
 * and opens details, and the view receives each page through initNewsList.
 */
package com.garrenex.zcloud.activity.study.recommend.newslist

import android.content.Context

import com.garrenex.core.base.mvp.IListBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.NewsttBean

interface NewsContract {

    interface View : IListBaseView {
        fun initNewsList(data: List<NewsttBean>?)
    }

    interface Presenter : IPresenter {
        fun getNewsList(groupId: String?, orderType: String, startNum: Int, showLoading: Boolean)
        fun goDetail(context: Context, data: NewsttBean)
    }
}
