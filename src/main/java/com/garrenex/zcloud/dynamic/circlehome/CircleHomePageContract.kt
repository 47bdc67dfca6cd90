/*
 * Declares the MVP contract for the circle home page, where the presenter loads circle info and
 * paged dynamic lists and acts on likes, shares, deletions and comments, and the view shows circle
 * data and dynamic lists and reacts to likes and deletions.
 */
package com.garrenex.zcloud.dynamic.circlehome

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.circle.Circle
import com.garrenex.zcloud.bean.circle.Dynamic
import com.garrenex.zcloud.bean.circle.DynamicComment

interface CircleHomePageContract {

    /**
     * deleteDynamic is overloaded, with one form taking a society id and a list and the other a
     * single Dynamic, and the argument types choose between them.
     */
    interface Presenter : IPresenter {
        /**
         * Ids here are nullable, so implementations must handle a missing society or circle id.
         */
        fun getDynamicListData(startNum: Int, societyId: String?, showLoading: Boolean, studyCode: String?)
        //获取初始化数据
        fun getCircleInfo(circleId: String?)
        //点赞
        fun goodDynamic(dynamic: Dynamic, position: Int)
        //动态分享
        fun dynamicShare(dynamic: Dynamic)
        //动态删除
        fun deleteDynamic(societyId: String?, dynamic: MutableList<Dynamic>?)
        //动态删除
        fun deleteDynamic(dynamic: Dynamic)
        //动态数据更新
        fun dynamicDataChange(dynamic: Dynamic?, list: MutableList<Dynamic>?)
        //上传无限点赞
        fun upInfinityGood(dynamic: Dynamic?, parseCount: Long)
        //删除评论
        fun removeComment(dynamic: MutableList<Dynamic>?, comment: DynamicComment?)
    }
    /**
     * Only initCircleInfo and initDynamicData accept null, while goodSuccess and
     * deleteDynamicSuccess need a non-null Dynamic.
     */
    interface View : IBaseView {
        //初始化圈信息
        fun initCircleInfo(circle: Circle?)
        //初始化动态数据
        fun initDynamicData(dynamics: List<Dynamic>?)
        //刷新完成
        fun refreshComplete()
        //通知动态数据更新
        fun notifyDynamicData()
        //点赞
        fun goodSuccess(dynamic: Dynamic, position: Int)
        //删除动态
        fun deleteDynamicSuccess(dynamic: Dynamic)
    }
}
