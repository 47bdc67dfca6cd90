/*
 * Contract between the liked-lecturer list screen and its presenter: the presenter loads pages by
 * start offset and unfollows lecturers, and the view receives each page.
 */
package com.garrenex.zcloud.fragment.plan

import com.garrenex.core.base.mvp.IListBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.Lecturer

interface LecLikeListContract {
    interface View: IListBaseView{
        fun initLecturerData(data: List<Lecturer>?)
    }
    interface Presenter: IPresenter{
        fun getLecturerList(startNum: Int, showLoading: Boolean)
        fun cancelFocuse(lecturerId: String?)
    }
}
