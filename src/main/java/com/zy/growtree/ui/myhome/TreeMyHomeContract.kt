/*
 * Declares the two sides of the user's own tree home screen: what the view must be able to show
 * and which loads and actions its presenter must offer. Both list loads take an Int start
 * position. Three View callbacks (initData, waterSuccess and getPowerSuccess) receive the same
 * TreeHomeInfo type. Every data parameter is nullable, so implementations must cope with a missing
 * payload.
 */
package com.zy.growtree.ui.myhome

import com.mm.http.MedalList
import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.zy.growtree.bean.TreeDynamic
import com.zy.growtree.bean.TreeFriends
import com.zy.growtree.bean.TreeHomeInfo
import com.zy.growtree.bean.TreeRewards
import com.zy.growtree.bean.TreeTips

/**
 * 契约类
 */
interface TreeMyHomeContract {

    /**
     * Extends IBaseView, so implementers also take on that base contract along with these screen
     * callbacks.
     */
    interface View : IBaseView {
        // 刷新动态数据
        fun refreshDynamicData()

        // 展示动态列表
        fun showDynamicList(data: List<TreeDynamic>?)

        // 动态刷新完成
        fun refreshDynamicComplete()

        // 树的Tips
        fun initTreeTips(tips: List<TreeTips>?)

        // 展示好友列表
        fun showFriendsList(data: List<TreeFriends>?)

        // 好友刷新完成
        fun refreshFriendsComplete()

        // 初始化树的信息
        fun initData(data: TreeHomeInfo?)

        // 浇灌成功
        fun waterSuccess(data: TreeHomeInfo?)

        // 获取能量值成功
        fun getPowerSuccess(data: TreeHomeInfo?)

        // 自己收集树成功
        fun collectTreeSuccess(rewards: List<TreeRewards>?,medalInfo: List<MedalList>?)

        /**
         * The tree count is nullable, so the view must decide what to show when it is missing.
         */
        fun initSuccessTreeInfo(treeCount: Int?)
    }

    /**
     * Every method returns Unit, so any outcome must reach the screen through View calls or other
     * side effects.
     */
    interface Presenter : IPresenter {
        // 获取动态列表数据
        fun getDynamicList(startNum: Int)

        // 重置动态数据
        fun resetDynamicData(data: List<TreeDynamic>?)

        // 获取树的说说
        fun getTreeTips()

        // 获取树友圈列表
        fun getFriendsList(startNum: Int)

        // 获取树的数据
        fun getTreeInfo()

        // 浇灌自己的树
        fun waterMyself()

        // 获取当前能量值
        fun getMyPower()

        // 自己收集树
        fun collectTree()

        /**
         * Takes no arguments and returns nothing, so its result can reach the screen only through
         * a side effect.
         */
        fun queryShopPermission()

        fun getMedalPermission()

        /**
         * The tree id is nullable, so an implementation must decide how to handle a null id.
         */
        fun regrow(treeId: Long?)
    }

}
