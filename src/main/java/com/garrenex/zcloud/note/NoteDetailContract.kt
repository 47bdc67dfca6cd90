/*
 * Links the note-detail screen to its presenter, which fetches a course's notes by id and returns
 * a possibly null result.
 */
package com.garrenex.zcloud.note

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.note.CourseNoteBean

interface NoteDetailContract {
    interface View : IBaseView {
        fun initCourseNoteDetail(courseNoteBean: CourseNoteBean?)
    }

    interface Presenter: IPresenter {
        fun getCourseNoteDetail(courseId: String)
    }
}
