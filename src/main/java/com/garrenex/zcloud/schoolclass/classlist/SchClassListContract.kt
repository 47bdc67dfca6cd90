/*
 * Pairs the class list views with their presenter: the view receives loaded conversations, and the
 * presenter fetches a list by query type and logs IM in and out.
 */
package com.garrenex.zcloud.schoolclass.classlist

import com.garrenex.core.base.mvp.IListBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.schoolclass.ClassConversation

interface SchClassListContract {
    interface View : IListBaseView {
        /**数据展示*/
        fun initClassList(data: List<ClassConversation>?)
    }
    interface Presenter : IPresenter {
        /**获取数据*/
        fun getClassList(queryType: Int)

        //IM登录
        fun loginIM()
        fun logoutIM()
    }
}
