/*
 * Declares the MVP contract for the list screen. The presenter loads a paged list filtered by date
 * range, course and user, and builds month data for the date picker. It also handles likes,
 * shares, deletions and comment changes. The view receives the loaded lists, the month data and
 * the like results, and is told to refresh when dynamic data changes.
 */
package com.garrenex.zcloud.learnshare.list

import com.garrenex.core.base.mvp.IListBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.LSMonths
import com.garrenex.zcloud.bean.circle.Dynamic
import com.garrenex.zcloud.bean.circle.DynamicComment

interface LSListContract {

    interface View : IListBaseView {

        //云朵默认数据
        fun initLearShareData(data: List<Dynamic>?)

        // 月份数据
        fun setMonthsData(days: List<LSMonths>?)

        //点赞
        fun goodSuccess(dynamic: Dynamic, position: Int)

        //通知Dynamic数据发生改变
        fun notifyDynamicData()
    }

    /**
     * goodDynamic and goodSuccess carry the same position argument, so the view can match a like
     * result to its row. There are two deleteDynamic overloads: one takes a single Dynamic, the
     * other a society id with a list.
     */
    interface Presenter : IPresenter {
        /** 获取云朵列表 */
        fun getLearnShareList(orderType: String, queryBeginDate: String?, queryEndDate: String?, courseId: String?, userId: String?, startNum: Int, publishType: String, showLoading: Boolean)

        // 月份数据
        fun createDataByYear(year : Int, startDate : String?, endDate : String?, index : Int)

        //点赞
        fun goodDynamic(dynamic: Dynamic, position: Int)

        //分享
        fun dynamicShare(dynamic: Dynamic)

        //删除云朵
        fun deleteDynamic(dynamic: Dynamic)

        //删除社群说说
        fun deleteDynamic(societyId: String?, dynamic: MutableList<Dynamic>?)


        //说说点赞评论等数据发生改变
        fun dynamicDataChange(dynamic: Dynamic?, list: MutableList<Dynamic>?)

        //删除单条评论
        fun removeComment(dynamic: MutableList<Dynamic>?, comment: DynamicComment?)
    }
}
