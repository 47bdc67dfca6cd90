/*
 * Declares both sides of the dynamic list screen's MVP pairing. Presenter loads circles and paged
 * dynamics and carries out deletes, comment removal, shares, likes and infinite likes. View
 * receives the loaded lists, refresh requests, results and error messages through its callbacks.
 */
package com.garrenex.zcloud.dynamic.list

import com.garrenex.core.base.mvp.IListBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.circle.Circle
import com.garrenex.zcloud.bean.circle.Dynamic
import com.garrenex.zcloud.bean.circle.DynamicComment

interface DynamicListContract {

    interface View : IListBaseView {
        /**
         * 初始化 圈列表数据（我的圈列表）
         */
        fun initCircleList(circles: MutableList<Circle>?)

        /**
         * 初始化 圈列表数据（我的圈列表）
         */
        fun initCircleData(circles: MutableList<Circle>?)

        /**
         * 初始化 动态列表数据
         */
        fun initDynamicData(dynamics: MutableList<Dynamic>?, societyId: String?)

        /**
         * 数据加载完成，刷新adapter
         */
        fun notifyDynamicData()

        fun deleteDynamicSuccess(dynamic: Dynamic)

        /**
         * Takes the same dynamic and position pair that Presenter.goodDynamic receives.
         */
        fun goodSuccess(dynamic: Dynamic, position: Int)

        /**
         * The message may be null.
         */
        fun showError(errorMsg: String?)
    }

    interface Presenter : IPresenter {
        /**
         * 获取学习圈列表
         */
        fun getCircleList()

        /**
         * 获取单个学习圈信息
         */
        fun getCircleData()


        /**
         *获取动态信息
         * @param startNum 从第几条数据开始
         * @param showLoading 是否显示加载框
         */
        fun getDynamicListData(startNum: Int, type: Int?, societyId: String?, showLoading: Boolean, studyCode: String?)

        /**
         * 删除动态
         */

        fun deleteDynamic(dynamic: Dynamic)

        /**
         * 删除动态
         */

        fun deleteDynamic(societyId: String?, dynamic: MutableList<Dynamic>?)

        /**
         * 删除评论
         */
        fun removeComment(dynamic: List<Dynamic>?, comment: DynamicComment?)

        /**
         * 发布动态后，进行数据转换，单独添加，用于显示
         */
        fun dynamicDataChange(dynamic: Dynamic?, list: List<Dynamic>?)

        /**
         * 分享（外部分享）
         */
        fun dynamicShare(dynamic: Dynamic)

        /**
         * 点赞
         */
        fun goodDynamic(dynamic: Dynamic, position: Int)

        /**
         * 无限赞
         */
        fun upInfinityGood(dynamic: Dynamic?, parseCount: Long)
    }
}
