/*
 * Pairs the lesson-note screen with its presenter: the presenter loads a lesson's notes from a
 * start number, deletes a note and updates a note's text, and the view answers with the list, an
 * empty-list view or a success callback.
 */
package com.garrenex.zcloud.note

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.note.NoteBean

interface LessonNoteContract {

    interface View: IBaseView {

        fun showLessonNoteList(noteList: List<NoteBean>?)

        fun showEmptyLessonNoteListView()

        fun showDeleteNoteSuccessful()

        fun showUpdateNoteSuccessful()

    }

    interface Presenter: IPresenter {

        fun getLessonNoteList(lessonId: String, startNum: Int)

        fun deleteNote(noteId: Long)

        fun updateNote(noteId: Long, noteContent: String)

    }

}
