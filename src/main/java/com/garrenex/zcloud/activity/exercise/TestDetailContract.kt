/*
 * Pairs the exercise view, which receives a TestDetail that may be null, with a presenter that
 * loads it by test id.
 */
package com.garrenex.zcloud.activity.exercise

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.TestDetail

interface TestDetailContract {
    interface View : IBaseView {
        fun initTestData(data: TestDetail?)
    }

    interface Presenter : IPresenter {
        fun getTestData(testId: String?)
    }
}
