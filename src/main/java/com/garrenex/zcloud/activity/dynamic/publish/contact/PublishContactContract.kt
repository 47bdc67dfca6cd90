/*
 * Sets the contract between the contact picker screen and its presenter: a query for one page of a
 * department, answered through loading, error, completion and data callbacks.
 */
package com.garrenex.zcloud.activity.dynamic.publish.contact

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter

interface PublishContactContract {
    interface View: IBaseView {
        fun showLoadingPage()
        fun showErrorPage(errorMsg: String?)
        fun refreshComplete()

        fun initUserContact(users: PublishUsersBean?)
    }

    interface Presenter: IPresenter {
        /** 联系人*/
        fun queryUserContact(deptCode: String?, startNum: Int, showLoading: Boolean)
    }
}
