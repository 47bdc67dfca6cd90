/*
 * Declares empty View and Presenter interfaces that tie AbilityShowActivity and
 * AbilityShowPresenter to the core MVP base types.
 */
package com.garrenex.zcloud.abilitycheck.abilityshow

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter

interface AbilityShowContract{
    interface View : IBaseView {

    }
    interface Presenter : IPresenter {

    }
}
