/*
 * Pairs the draw-record list view, which receives fetched bills, with a presenter that loads bills
 * from a start index.
 */
package com.garrenex.zcloud.luckydraw.record

import com.garrenex.core.base.mvp.IListBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.schoolclass.DrawBillInfo

interface DrawRecordContract {
    interface View : IListBaseView {
        fun initDrawBillInfo(data: List<DrawBillInfo>?)
    }
    interface Presenter : IPresenter {
        fun getDrawBill(mId: String?, startNum: Int)
    }
}
