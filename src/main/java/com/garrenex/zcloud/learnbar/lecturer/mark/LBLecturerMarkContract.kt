/*
 * Pairs a presenter that submits the course id, two scores and a suggestion with the view's
 * markSuccess callback.
 */
package com.garrenex.zcloud.learnbar.lecturer.mark

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter

interface LBLecturerMarkContract {
    interface View: IBaseView {
        fun markSuccess()
    }

    interface Presenter: IPresenter {
        fun offlineMark(offineId: String?, offineScore: Int, lecturerScore: Int, offineSccess: String?)
    }
}
