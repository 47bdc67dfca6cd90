/*
 * Declares both sides of the person search: the view receives results, loading, error and
 * completion calls, while the presenter takes query text, start offset and a loading-page flag.
 */
package com.garrenex.zcloud.learnshare.search

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.activity.dynamic.publish.contact.PublishUsersBean

interface SearchPersonContract {
    interface View : IBaseView {
        fun initUserContact(users: PublishUsersBean?)
        fun showLoadingPage()
        fun showErrorPage(errorMsg: String?)
        fun refreshComplete()
    }

    interface Presenter : IPresenter {
        fun queryUserContact(condition: String?, startNum: Int, showLoading: Boolean)
    }
}
