/*
 * Defines the calls between the apprentice screen and its presenter: the presenter starts two
 * requests and reports results through the three view callbacks.
 */
package com.zy.mentor.master.studying

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.zy.mentor.bean.MasterInfo
import com.zy.mentor.bean.PrePrentice

interface StudyingStudentContract {

    interface View : IBaseView {
        fun initMasterInfo(master: MasterInfo?)
        fun initPrenticeList(data: List<PrePrentice>?)
        fun refreshComplete()
    }

    interface Presenter : IPresenter {
        fun getMasterInfo(showLoading: Boolean)
        fun getPrenticeList()
    }

}
