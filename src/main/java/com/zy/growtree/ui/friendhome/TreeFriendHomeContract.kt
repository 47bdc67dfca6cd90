/*
 * Pairs the friend-home screen's requests, each keyed by a friend id where one applies, with the
 * view callbacks that get tree info, tips, power and watering results; any of these results may be
 * null.
 */
package com.zy.growtree.ui.friendhome

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.zy.growtree.bean.TreeFriendHomeInfo
import com.zy.growtree.bean.TreeTips

interface TreeFriendHomeContract {

    interface View : IBaseView {
        fun initData(data: TreeFriendHomeInfo?)
        fun waterSuccess(data: TreeFriendHomeInfo?)
        fun initTreeTips(tips: List<TreeTips>?)
        fun getFriendPowerSuccess(data: TreeFriendHomeInfo?)
    }

    interface Presenter : IPresenter {
        fun getFriendTreeInfo(friendId: String?)
        fun waterFriend(friendId: String?)
        fun getTreeTips()
        fun getFriendPower(friendId: String?)
    }
}
