/*
 * Pairs the label-choice screen with its presenter: the presenter loads label groups into
 * initLabelData and, after chooseFlags, reports back through chooseFlagSuccess.
 */
package com.garrenex.zcloud.activity.gradation

import android.util.SparseArray

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.login.LabelBean
import com.garrenex.zcloud.bean.login.LabelType

interface GradationChooseContract {

    interface View : IBaseView {

        fun initLabelData(data: List<LabelType>?)

        fun chooseFlagSuccess()

    }

    interface Presenter : IPresenter {

        fun getLabelInfo()

        fun chooseFlags(flags: SparseArray<LabelBean>?, oldFlags: SparseArray<LabelBean>?, itemSize: Int)
    }
}
