/*
 * Defines the contract between the publish screen and its presenter: the presenter publishes the
 * post, and the view is told when publishing succeeds.
 */
package com.garrenex.zcloud.learnshare.rspublish

import android.content.Context

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter

interface RSPublishContract {

    interface Presenter : IPresenter {
        fun publishDynamic(context: Context, bookName: String?, xdth: String?, images: List<String>?, recomNum: Float)
    }

    interface View : IBaseView {
        fun publishSuccess()
    }
}
