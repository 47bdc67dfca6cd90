/*
 * Defines the MVP pair for a course's learning shares. The presenter loads the share count and the
 * dynamic list and deletes a dynamic. The view receives the count with its push status, and the
 * list.
 */
package com.garrenex.zcloud.lessondetail.learn

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.circle.Dynamic

interface LessonLearnContract {

    interface Presenter : IPresenter {
        //获取分享数量
        fun getShareCount(courseId: String?)

        fun getDynamicList(courseId: String?,userId:String?)

        //删除个人动态
        fun deleteDynamic(data: Dynamic)
    }

    interface View : IBaseView {
        fun initShareCount(shareCount:Int,isPush:String?)

        fun initLearnShareData(data: List<Dynamic>?)

    }
}
