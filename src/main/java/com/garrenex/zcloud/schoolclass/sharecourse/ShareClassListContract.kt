/*
 * Pairs the share-class screen with its presenter: the presenter loads classes by query type and
 * pushes course IDs to a class, and the view receives the class list or the push success.
 */
package com.garrenex.zcloud.schoolclass.sharecourse

import com.garrenex.core.base.mvp.IListBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.schoolclass.ClassConversation

interface ShareClassListContract {

    interface View: IListBaseView {
        fun initClassList(data: List<ClassConversation>?)
        fun pushSuccess()
    }

    interface Presenter: IPresenter {
        fun getClassList(queryType: Int)
        fun pushCourse(classId: String, courseIdList: List<String>)
        fun loginIM()
        fun logoutIM()
    }

}
