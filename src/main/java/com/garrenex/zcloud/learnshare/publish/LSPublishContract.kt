/*
 * Ties the screen and presenter together: the presenter publishes the three texts, course id,
 * circle id and mentioned users, and calls the view back through publishSuccess.
 */
package com.garrenex.zcloud.learnshare.publish

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.ability.AbilityUsers

interface LSPublishContract {
    interface View: IBaseView {
        fun publishSuccess()
    }
    interface Presenter: IPresenter{
        public fun publishLearnShare(xdth: String?,todo: String?,juestDo: String?,relaseCourse: String?,circleId: String?,aite: List<AbilityUsers>?)
    }
}
