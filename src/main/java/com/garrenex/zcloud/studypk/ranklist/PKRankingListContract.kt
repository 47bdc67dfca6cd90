/*
 * Pairs the ranking-list screen with its presenter. The presenter loads rank categories and
 * rankings and pushes them to the view. The view also toggles an empty state when there is nothing
 * to show.
 */
package com.garrenex.zcloud.studypk.ranklist

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.studypk.PKRankListBean
import com.garrenex.zcloud.bean.studypk.PKRankingListTypeBean

interface PKRankingListContract {

    interface View: IBaseView{
        fun showChooseTypePopupWindow()
        fun initRankListType(dataList:List<PKRankingListTypeBean>?)
        fun initRankList(rankingListBean:PKRankListBean)
        fun showEmptyRankListView()
        fun hideEmptyRankListView()
    }

    interface Presenter: IPresenter{
        fun getRankListType() //获取榜单种类
        /**
         * type and infoId are passed unchanged to StudyPKModel.getPKRankingList.
         */
        fun getRankList(type: Int,infoId:Long) //获取排行榜列表
    }
}
