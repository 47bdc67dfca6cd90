/*
 * Defines the contract for the user's own gold idea list screen. The view shows the list, a top
 * summary, errors and delete results. The presenter loads pages by order type and start number,
 * loads the summary and deletes by id.
 */
package com.garrenex.zcloud.goldidea.my

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.goldidea.GoldIdeaDetailBean
import com.garrenex.zcloud.bean.goldidea.MyGoldIdeaTopBean

interface MyGoldIdeaListContract {

    interface View : IBaseView {

        fun showErrorView(errorMsg: String?)

        fun showGoldIdeaList(dataList: List<GoldIdeaDetailBean>?)

        fun showTopData(topBean: MyGoldIdeaTopBean)

        fun showDeleteGoldIdeaSuccess()

        fun showDeleteGoldIdeaFail(errorMsg: String?)
    }

    interface Presenter : IPresenter {
        fun getMyGoldIdeaList(orderType: Int, startNum: Int)

        fun getTopData()

        fun deleteGoldIdea(offerId: Long)
    }
}
