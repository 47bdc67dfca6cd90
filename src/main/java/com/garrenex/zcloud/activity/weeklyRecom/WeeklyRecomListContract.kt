/*
 * Pairs a presenter that pages weekly items by group id, order type and start offset, and opens an
 * item's detail, with a list view that receives each loaded batch.
 */
package com.garrenex.zcloud.activity.weeklyRecom

import android.content.Context
import com.garrenex.core.base.mvp.IListBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.recommend.WeeklyRecom

interface WeeklyRecomListContract {

    interface Presenter : IPresenter{
        fun getWeeklyData(groupId : String, orderType : String, startNum : Int, showLoading : Boolean)
        fun goDetail(context: Context, data : WeeklyRecom)
    }

    interface View : IListBaseView{
        fun initData(data : List<WeeklyRecom>)
    }

}
