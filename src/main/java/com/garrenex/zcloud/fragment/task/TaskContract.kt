/*
 * Pairs TaskFragment's view with TaskPresenter and declares no methods beyond the base interfaces.
 */
package com.garrenex.zcloud.fragment.task

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter

class TaskContract {
    interface View : IBaseView

    interface Presenter : IPresenter
}
