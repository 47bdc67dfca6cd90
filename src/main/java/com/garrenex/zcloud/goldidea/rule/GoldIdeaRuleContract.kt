/*
 * Defines the rule screen's two sides: the presenter's getRule fetches the rule, and the view's
 * showRule receives its image URL and title.
 */
package com.garrenex.zcloud.goldidea.rule

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter

interface GoldIdeaRuleContract {
    interface View : IBaseView {
        fun showRule(imageUrl: String?, paramName: String?)
    }

    interface Presenter : IPresenter {
        fun getRule()
    }
}
