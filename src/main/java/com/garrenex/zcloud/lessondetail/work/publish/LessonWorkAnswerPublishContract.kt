/*
 * MVP contract for the answer publish screen. The view reports success, takes fetched work details
 * and exposes its mode; the presenter publishes and fetches work info.
 */
package com.garrenex.zcloud.lessondetail.work.publish

import android.content.Context

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.schoolclass.WorkTaskDetail

interface LessonWorkAnswerPublishContract {
    interface View : IBaseView{
        fun publishSuccess()
        fun initWorkInfo(data: WorkTaskDetail?)
        fun isClassWork(): Boolean
    }

    interface Presenter : IPresenter {
        /**
         * textUrl gets the activity's image list as is, "-1" marker included.
         */
        fun publishLessonAnswer(classId: String?, practice: String?, lessonId: String?, lessonText: String?, textUrl: List<String>?, context: Context)
        fun queryWorkInfoById(workId: String?)//获取作业信息
    }
}
