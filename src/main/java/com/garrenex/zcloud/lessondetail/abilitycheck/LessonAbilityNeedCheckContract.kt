/*
 * Sets out the view and presenter roles for the ability check user list. The presenter loads users
 * by start number or by search condition. The view receives the list, the search results and a
 * signal that refreshing is done.
 */
package com.garrenex.zcloud.lessondetail.abilitycheck

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.growthpass.GrAbilityContactBean
import com.garrenex.zcloud.bean.growthpass.GrAbilityUsers

interface LessonAbilityNeedCheckContract {
    interface View : IBaseView{
        //设置数据
        fun initAbilityUserList(data: List<GrAbilityUsers>?)
        //设置搜索的数据
        fun initSearchUsers(data: GrAbilityContactBean?)
        fun refreshComplete()
    }

    interface Presenter : IPresenter{
        //获取数据
        fun getPassAbilityUserList(startNum: Int)
        //搜索
        fun searchUsers(condition: String?, startNum: Int, abilityId: String?)

    }
}
