/*
 * Pairs a presenter that loads one apprenticeship summary by disciple and relation IDs with a view
 * that receives the result, which may be null.
 */
package com.zy.mentor.prentice.brief.detail

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.zy.mentor.bean.PrenticeBrief

interface PrenBriefDetailContract {

    interface Presenter : IPresenter {

        fun getPrenticeBrief(discipleId: String?, relationId: String?)

    }

    interface View : IBaseView {

        fun initData(data: PrenticeBrief?)

    }

}
