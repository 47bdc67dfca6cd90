/*
 * Declares the view and presenter sides of the screen that lists growth sequences and the ability
 * groups of the chosen sequence. The presenter loads sequences for an org unit, then abilities for
 * one sequence, and checks permissions, reporting back through initSequenceData, initData and
 * formatSuccess.
 */
package com.garrenex.zcloud.growthability.list.abilityer

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.growthpass.GrAbilityDetail
import com.garrenex.zcloud.bean.growthpass.GrAbilityListJob
import com.garrenex.zcloud.bean.growthpass.GrowthSequenceInfo

interface AbilityerContract{

    interface View : IBaseView {

        fun initSequenceData(data: List<GrowthSequenceInfo>?)

        fun initData(data: List<GrAbilityListJob>?)

        fun formatSuccess()

        fun showLoadingPage()

        fun showErrorPage(errorMsg:String?)

    }


    interface Presenter : IPresenter {

        //学段获取
        fun getGrowthSequenceList(orgUnitCode: String)

        //获取能力列表
        fun getPassAbilityList(sequenceId: String?)

        //获取数据（格式化）
        fun formatData(data: List<GrAbilityListJob>?, item: GrAbilityDetail)

        //权限验证
        fun permissionCheck(id: String?, isDs: String?, showLoading: Boolean)

    }


}
