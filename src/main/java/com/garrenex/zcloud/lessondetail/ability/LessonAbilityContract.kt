/*
 * Defines the MVP pair for a lesson's ability summary: the presenter loads it by lesson id and the
 * view renders the result.
 */
package com.garrenex.zcloud.lessondetail.ability

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.study.LessonAbilityInfo

interface LessonAbilityContract {
    interface View : IBaseView {
        fun initLessonAbilityData(abilityInfo: LessonAbilityInfo?)
    }

    interface Presenter : IPresenter {
        fun getLessonAbilityInfo(lessonId:String?)
    }
}
