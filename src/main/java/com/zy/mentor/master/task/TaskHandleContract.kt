/*
 * Declares the task-handling contract between the screen and its presenter. The view receives the
 * task to show, the read-only or edit mode and a success signal. The presenter uploads images to
 * attachments, then submits them with the description.
 */
package com.zy.mentor.master.task

import android.content.Context

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.zy.mentor.bean.TaskAttachment
import com.zy.mentor.bean.TeachingTaskItem

/**
 * 任务处理契约类
 */
interface TaskHandleContract {

    interface View : IBaseView {
        fun showTaskInfo(taskItem: TeachingTaskItem?)
        fun setReadOnlyMode()
        fun setEditMode()
        fun submitSuccess()
    }

    interface Presenter : IPresenter {
        /**
         * userId defaults to null, so callers may omit it.
         */
        fun submitTask(relationId: String, taskNo: Int, taskDesc: String, attachments: List<TaskAttachment>?, userId: Long? = null)
        fun uploadImages(context: Context, images: List<String>, callback: (List<TaskAttachment>) -> Unit)
    }
}
