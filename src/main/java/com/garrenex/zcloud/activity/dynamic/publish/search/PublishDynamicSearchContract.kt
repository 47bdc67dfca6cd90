/*
 * Declares both sides of the contact search: the presenter's paged query, and the view callbacks
 * for loading, error, results and end of refresh.
 */
package com.garrenex.zcloud.activity.dynamic.publish.search

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.activity.dynamic.publish.contact.PublishUsersBean

interface PublishDynamicSearchContract {
    interface Presenter: IPresenter {
        //查询联系人
        fun queryUserContact(condition: String?, startNum: Int, showLoading: Boolean)
    }

    interface View: IBaseView {
        fun showLoadingPage()
        fun showErrorPage(errorMsg: String?)
        fun initUserContact(users: PublishUsersBean?)
        fun refreshComplete()
    }
}
