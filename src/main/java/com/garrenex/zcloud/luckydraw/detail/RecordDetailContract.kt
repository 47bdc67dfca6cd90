/*
 * Pairs the detail screen's callback, which receives the fetched record list, with the presenter
 * request that fetches records by id and start offset.
 */
package com.garrenex.zcloud.luckydraw.detail

import com.garrenex.core.base.mvp.IListBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.schoolclass.DrawBillInfo

interface RecordDetailContract {
    interface View : IListBaseView {
        fun initDrawBillInfo(data: MutableList<out DrawBillInfo>?)
    }

    interface Presenter : IPresenter {
        fun getDrawBill(classId: String?, startNum: Int)
    }
}
