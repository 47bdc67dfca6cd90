/*
 * Contract between the talk answer screen and its presenter. The presenter loads a topic and
 * submits an answer, and it reports back through initAnserInfo with the loaded topic and through
 * subSuccess after publishing.
 */
package com.garrenex.zcloud.schoolclass.talkanswer

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.schoolclass.ClassTalkInfo

interface TalkAnswerContract {
    interface View : IBaseView{
        fun initAnserInfo(answerInfo: ClassTalkInfo?)
        fun subSuccess()
    }

    interface Presenter : IPresenter{
        fun getAnswerInfo(talkId: String?)
        fun subTalkAnswer(
            classId: String?,
            taskId: String?,
            talkId: String?,
            content: String?
        )
    }
}
