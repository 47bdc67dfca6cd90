/*
 * Declares the friend search screen's view callbacks and presenter requests: two paged lists fed
 * by separate calls, per-list completion hooks, and a follow toggle whose tag tells focusSuccess
 * which list to redraw.
 */
package com.zy.growtree.ui.search

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.zy.growtree.bean.TreeFriendRecommend

interface TreeFriendSearchContract {

    interface View : IBaseView {
        fun initData(data: List<TreeFriendRecommend>?)
        fun initSearchData(data: List<TreeFriendRecommend>?)
        fun focusSuccess(tag: Int)
        fun searchRefreshComplete()
        fun recomRefreshComplete()
    }

    interface Presenter : IPresenter {
        fun getRecommendFriend(startNum: Int)
        fun queryUserByEmp(condition: String?, startNum: Int)
        fun focusOrcancel(item: TreeFriendRecommend, tag: Int)
    }
}
