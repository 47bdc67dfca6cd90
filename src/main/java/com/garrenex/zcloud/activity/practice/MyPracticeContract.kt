package com.garrenex.zcloud.activity.practice

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter

interface MyPracticeContract {
    interface View : IBaseView {
        fun commitSuccess()
    }

    interface Presenter : IPresenter {
        /**
         * syncFlag is "0" to sync to the circle given by societyId and "1" for none; societyId may
         * be null. params (the lessonId and courseId) are sent as they are.
         */
        fun commitPractice(lessonTextTitle:String?,lessonText:String?,syncFlag:String,societyId:String?,params:Map<String, String>)
    }
}
