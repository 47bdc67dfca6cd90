/*
 * Defines the member-picker contract: the presenter takes a class id, optional search text and a
 * row offset, and the view gets member lists plus loading, error and completion signals.
 */
package com.garrenex.zcloud.schoolclass.selectperson

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.schoolclass.ClassMemberInfo

interface SelectPersonContract {
    interface Presenter : IPresenter {
        fun queryUserContact(classId: String?, condition: String?, startNum: Int)
    }

    interface View : IBaseView {
        fun initUserContact(users: List<ClassMemberInfo>?)
        fun refreshComplete()
        fun showErrorPage(errorMsg: String?)
        fun showLoadingPage()
    }
}
