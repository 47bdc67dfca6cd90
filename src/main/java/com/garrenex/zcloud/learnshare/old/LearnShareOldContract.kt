/*
 * Pairs the callbacks the list activity implements with the operations it calls on its presenter,
 * which pushes pages, like results and change notices back through View.
 */
package com.garrenex.zcloud.learnshare.old

import com.garrenex.core.base.mvp.IListBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.circle.Dynamic
import com.garrenex.zcloud.bean.circle.DynamicComment

interface LearnShareOldContract {
    interface View: IListBaseView{
        fun initLearShareData(data:MutableList<out Dynamic>?)
        fun goodSuccess(dynamic: Dynamic, position: Int)
        fun notifyDynamicData()
    }

    interface Presenter: IPresenter{
        /**
         * startNum is a list offset: 0 for the first page or a refresh, the current item count for
         * load-more.
         */
        fun getLearnShareList(orderType: String, courseId: String?, startNum: Int, showLoading: Boolean)
        fun goodDynamic(dynamic: Dynamic, position: Int)
        fun dynamicDataChange(dynamic: Dynamic?, list: List<Dynamic>?)
        fun deleteDynamic(dynamic: Dynamic)
        fun removeComment(dynamic: MutableList<Dynamic>?, comment: DynamicComment?)
        /**
         * The overload with an id and the list serves the delete event; the single-Dynamic one
         * serves the confirm dialog.
         */
        fun deleteDynamic(societyId: String?, dynamic: MutableList<Dynamic>?)
        fun dynamicShare(dynamic: Dynamic)
    }
}
