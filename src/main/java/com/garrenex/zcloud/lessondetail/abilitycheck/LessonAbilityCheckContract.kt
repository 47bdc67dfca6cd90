/*
 * Empty MVP contract for the ability-check screen: neither the view nor the presenter declares any
 * methods.
 */
package com.garrenex.zcloud.lessondetail.abilitycheck

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter

interface LessonAbilityCheckContract {
    interface View : IBaseView {

    }
    interface Presenter : IPresenter {

    }
}
