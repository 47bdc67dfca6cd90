/*
 * Defines the view and presenter contract for the learn-bar home course screen: the presenter
 * loads list and header data and handles banner actions, and the view receives the results.
 */
package com.garrenex.zcloud.learnbar.lbhome

import android.content.Context
import com.garrenex.core.base.mvp.IListBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.Banner
import com.garrenex.zcloud.bean.learnbar.LBDatas
import com.garrenex.zcloud.bean.learnbar.LBHomeHeaderBean

class LBHomeCourseContract {
    interface View: IListBaseView{
        /**
         * errorCode carries the response's ret value, or 0 when ret is absent.
         */
        fun initStudyBar(data: LBDatas?, errorCode: Int)

        fun initHeaderData(data: LBHomeHeaderBean?)
    }

    interface Presenter: IPresenter{

        fun getStudyBar(showLoading: Boolean, cityName: String?, firstTypeId: String?, startNum: Int)

        fun getLearnBarHeadData(province: String?, firstTypeId: String?)

        fun recodeClickTr(id: String?)

        fun showDetail(context: Context, data: Banner?)
    }
}
