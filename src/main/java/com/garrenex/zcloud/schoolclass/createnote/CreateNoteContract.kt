/*
 * Pairs the note screen with its presenter: the presenter loads one class's notice or publishes a
 * change to it, and reports back through getClassNoticeSuccess and publishSuccess.
 */
package com.garrenex.zcloud.schoolclass.createnote

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.schoolclass.ClassNoteInfo

class CreateNoteContract {

    interface View : IBaseView {
        fun getClassNoticeSuccess(data: ClassNoteInfo?)
        fun publishSuccess(status:String?)
    }

    interface Presenter : IPresenter {
        fun getClassNotice(classId: String?)
        fun publishClassNotice(classId: String?, mIsChange:String, content: String?, imgUrl: String?, operType:String?, status:String?)
    }
}
