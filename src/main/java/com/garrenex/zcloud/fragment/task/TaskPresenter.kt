/*
 * Presenter for TaskFragment, declaring no members of its own beyond what BasePresenter provides.
 */
package com.garrenex.zcloud.fragment.task

import com.garrenex.core.base.mvp.BasePresenter

class TaskPresenter : BasePresenter<TaskContract.View>(),TaskContract.Presenter {
}
