/*
 * Declares both sides of the suggestion-submission screen. The View receives topic types, add and
 * change results, and a share address. The Presenter fetches topic types, submits a new suggestion
 * with its anonymous flag and image paths, and queries the share address.
 */
package com.garrenex.zcloud.activity.suggest.commit

import android.content.Context

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.zy.feedback.bean.FeedBackType

/**
 * 提交建议契约类
 */
interface SuggestCommitContract {

    interface View : IBaseView {

        //初始化话题类型
        fun initSuggestType(data: List<FeedBackType>?)

        //成功添加申诉
        fun addSuccess(id: String?)

        //开始分享
        fun startShare(shareUrl: String?)

        //完成申诉
        fun changeSuccess(id: String)
    }

    interface Presenter : IPresenter {

        //获取话题类型
        fun getSuggestType()

        //提交申诉
        fun addNewSuggest(context: Context, typeId: String, content: String?, anonymous: String, addContent: String?, images: List<String>)

        //获取分享地址
        fun queryShareUrl()
    }

}
