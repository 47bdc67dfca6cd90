/*
 * Declares the view and presenter pair for creating or editing a class talk: the presenter
 * receives the form input and, once the request succeeds, calls back publishSuccess on the view.
 */
package com.garrenex.zcloud.schoolclass.createtalk

import android.content.Context
import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.schoolclass.ClassTaskUser

interface SchCreateTalkContract {

    interface View : IBaseView {
        fun publishSuccess()
    }

    interface Presenter : IPresenter {

        fun publishTalk(
            classId: String?,
            talkTitle: String?,
            talkNote: String?,
            imgUrls: List<String>?,
            endTime: String?,
            assignType: String?,
            assignUserIds: String?,
            context: Context
        )

        /**
         * Unlike publishTalk, editing needs the existing talk and task ids, and passes the
         * assigned users as ClassTaskUser objects rather than as an id string.
         */
        fun updateTalk(
            talkId: String,
            taskId: String,
            talkTitle: String?,
            talkNote: String?,
            imgUrls: List<String>?,
            endTime: String?,
            assignType: String?,
            assignUserVoList: List<ClassTaskUser>?,
            context: Context,
            classId: String
        )
    }
}
