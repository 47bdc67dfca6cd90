/*
 * An MVP presenter for the ability-check contract's view that adds nothing beyond BasePresenter.
 */
package com.garrenex.zcloud.lessondetail.abilitycheck

import com.garrenex.core.base.mvp.BasePresenter

class LessonAbilityCheckPresenter :
        BasePresenter<LessonAbilityCheckContract.View>(),
        LessonAbilityCheckContract.Presenter {


}
