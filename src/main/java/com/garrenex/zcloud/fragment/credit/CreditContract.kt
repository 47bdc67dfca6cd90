/*
 * Declares the credit screen's contract: the presenter fetches a page of credit records, and the
 * view receives the data and ends refresh.
 */
package com.garrenex.zcloud.fragment.credit

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.credit.CreditCount

interface CreditContract {
    interface Presenter : IPresenter {
        fun getData(time: String, billType: Int, startNum: Int)
    }

    interface View : IBaseView {
        fun initData(data: CreditCount?)

        fun refreshComplete()
    }
}
