/*
 * Declares the MVP pair for the bulletin screen: the view accepts a page of news, and the
 * presenter fetches pages by order, type and offset and opens details.
 */
package com.garrenex.zcloud.growthguide.bulletin

import android.content.Context

import com.garrenex.core.base.mvp.IListBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.NewsttBean

interface StaffBulletinContract {

    interface View : IListBaseView {
        fun initNewsList(news: List<NewsttBean>?)
    }

    interface Presenter : IPresenter {
        fun getNewsList(orderType: String,mdType:String?, startNum: Int, showLoading: Boolean)
        fun goDetail(context: Context, data: NewsttBean)
    }
}
