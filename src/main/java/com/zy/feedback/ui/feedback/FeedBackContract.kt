/*
 * The presenter loads feedback types and submits a type, text and images; the view receives the
 * types through initFeedBackTypes and success through commitSuccess.
 */
package com.zy.feedback.ui.feedback

import android.content.Context

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.zy.feedback.bean.FeedBackType

interface FeedBackContract {

    interface View : IBaseView {
        fun initFeedBackTypes(data: List<FeedBackType>?)
        fun commitSuccess()
    }

    interface Presenter : IPresenter {
        fun getFeedBackTypes()
        fun addFeedBack(context: Context, typeId: String, content: String, images: List<String>?)
    }

}
