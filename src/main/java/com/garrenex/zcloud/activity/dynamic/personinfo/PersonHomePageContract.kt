/*
 * Declares the View and Presenter contract for a person home page built on the MVP base
 * interfaces. The presenter side offers queries and actions on user info, answers, questions,
 * dynamics, follow state and the head image. The view side offers callbacks whose parameter types
 * match those results. Most list callbacks accept null, so a view implementation has to cope with
 * a missing list.
 */
package com.garrenex.zcloud.activity.dynamic.personinfo

import android.content.Context

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.UserHomePageInfo
import com.garrenex.zcloud.bean.circle.Dynamic
import com.garrenex.zcloud.bean.circle.DynamicComment
import com.garrenex.zcloud.postbar.answerlist.PostBarAnswerInfo
import com.garrenex.zcloud.postbar.postlist.PostBar

interface PersonHomePageContract {
    interface View : IBaseView {
        fun initUserInfo(info: UserHomePageInfo?)
        fun initAnswerList(data: List<PostBarAnswerInfo>?)
        fun initAskList(data: List<PostBar>?)
        /**
         * publishType comes back alongside the list, matching the publishType argument of
         * getDynamicList.
         */
        fun initDynamicList(data: MutableList<Dynamic>?, publishType: String?)
        fun refreshComplete()
        fun focusStatusChanged(newFlowStatus: Int)
        fun goodSuccess(dynamic: Dynamic, position: Int)
        fun deleteDynamicSuccess(dynamic: Dynamic)
        fun notifyDynamicData()
        fun uploadHeadSuccess(headImagePath: String)
    }

    interface Presenter : IPresenter {
        fun queryUserInfo(type: String?, otherUserId: String?, showLoading: Boolean)
        /**
         * Each paged query takes a startNum position and a showLoading flag, and the user id may
         * be null.
         */
        fun getUserAnswerList(queryUserId: String?, startNum: Int, showLoading: Boolean)
        fun getUserAskList(queryUserId: String?, startNum: Int, showLoading: Boolean)
        fun getDynamicList(type: String, userID: String?, publishType: String?, startNum: Int, showLoading: Boolean)
        fun attetionOrCancel(followUserId: String?, followStatus: Int)
        fun goodDynamic(dynamic: Dynamic, position: Int)
        fun deleteDynamic(dynamic: Dynamic)
        /**
         * Overload of deleteDynamic that takes a societyId and a whole mutable list instead of one
         * Dynamic.
         */
        fun deleteDynamic(societyId: String?, dynamic: MutableList<Dynamic>?)
        fun removeComment(dynamic: MutableList<Dynamic>?, comment: DynamicComment?)
        /**
         * parseCount is a Long, unlike the Int counts used elsewhere in this contract.
         */
        fun upInfinityGood(dynamic: Dynamic?, parseCount: Long)
        fun updateHead(head: ArrayList<String>, context: Context)
        fun dynamicDataChange(dynamic: Dynamic?, list: MutableList<Dynamic>?)
        fun dynamicShare(dynamic: Dynamic)
    }
}
