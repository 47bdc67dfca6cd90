/*
 * Defines the lottery screen's contract: the presenter loads the score total, the draw details and
 * the draw result, and pushes each one back through the matching View callback.
 */
package com.garrenex.zcloud.luckydraw.index

import com.garrenex.core.base.mvp.IListBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.schoolclass.DrawLuckInfo
import com.garrenex.zcloud.bean.schoolclass.DrawScoreInfo

interface LuckDrawContract {

    interface View : IListBaseView {

        fun initDrawInfo(data: DrawScoreInfo?, isUpdate: Boolean)

        fun showMyScoreTotal(data: Int?)

        fun noDrawInfo()

        /**
         * A null result signals a failed draw.
         */
        fun drawView(data: DrawLuckInfo?)
    }

    interface Presenter : IPresenter {

        fun queryScoreTotal()

        fun getScoreDrawInfo(id: String?, isUpdate: Boolean)

        fun scoreDraw(id: String?)
    }
}
