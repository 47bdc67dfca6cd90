/*
 * Pairs the lecturer detail screen with its presenter: the presenter fetches lecturer info by id
 * and hands the result, which may be null, to initLecturerInfo.
 */
package com.garrenex.zcloud.learnbar.lecturer.detail

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.teacher.learnbar.LBLecturer

interface LBLecturerDetailContract {
    interface View : IBaseView {
        fun initLecturerInfo(lecturer: LBLecturer?)
    }

    interface Presenter : IPresenter {
        /**
         * 获取讲师信息
         * @param lecturerId String
         */
        fun getLecturerInfo(lecturerId: String?)
    }

}
