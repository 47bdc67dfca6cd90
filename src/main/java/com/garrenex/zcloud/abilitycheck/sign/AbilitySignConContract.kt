/*
 * Defines the MVP contract for the signature confirmation screen: the presenter loads, deletes and
 * submits with signatures, and the view receives the signature list or the submission outcome.
 */
package com.garrenex.zcloud.abilitycheck.sign

import android.content.Context

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.ability.AbilityCheckInfo
import com.garrenex.zcloud.bean.ability.AbilitySignHistory

interface AbilitySignConContract {

    interface View : IBaseView {
        fun initSignData(data: List<AbilitySignHistory>?)
        fun uploadSuccess(status: String?)
        fun uploadFailure(msg: String?)
    }

    interface Presenter : IPresenter {
        fun getSignList()
        fun caculateTotalScore(context: Context, data: AbilityCheckInfo?, signId: String?, userId: String?)
        fun deleteSign(signId: String?)
    }
}
