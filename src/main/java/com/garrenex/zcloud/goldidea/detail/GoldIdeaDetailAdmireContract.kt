/*
 * Pairs the admirer-list view and presenter: the presenter loads pages by offer id and start
 * offset and toggles follow for one user, and the view receives counts, pages, errors and follow
 * success.
 */
package com.garrenex.zcloud.goldidea.detail

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.goldidea.AdmireUserBean

interface GoldIdeaDetailAdmireContract {
    interface View: IBaseView {
        fun updateAdmireCount(count: Int)
        fun showAdmireList(dataList: List<AdmireUserBean>?)
        fun showErrorPage(errorMsg: String?)
        fun followOrNotSuccess()
    }
    interface Presenter: IPresenter {
        fun getAdmireList(offerId: Long, startNum: Int)
        fun followOrNot(admireUserBean: AdmireUserBean)
    }
}
