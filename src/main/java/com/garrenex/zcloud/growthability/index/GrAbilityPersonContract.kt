/*
 * Links the person-list screen to its presenter. The presenter loads checkable users or searches
 * by condition from a startNum, and replies through the View methods. It calls refreshComplete on
 * success and on failure.
 */
package com.garrenex.zcloud.growthability.index

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.growthpass.GrAbilityContactBean
import com.garrenex.zcloud.bean.growthpass.GrAbilityUsers

interface GrAbilityPersonContract {
    interface View : IBaseView {
        fun refreshComplete()
        fun initAbilityUserList(data : List<GrAbilityUsers>?)
        fun initSearchUsers(data : GrAbilityContactBean?)
    }

    interface Presenter : IPresenter {
        //获取可检核能力对象列表
        fun getPassAbilityUserList(startNum: Int)
        //通识检核搜索列表
        fun searchUsers(condition : String?, startNum: Int)
    }
}
