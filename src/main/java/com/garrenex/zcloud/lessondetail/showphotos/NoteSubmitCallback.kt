/*
 * One-argument callback that hands each submitted text straight to the activity's addNote.
 */
package com.garrenex.zcloud.lessondetail.showphotos

class NoteSubmitCallback(private val activity: LessonShowPhotosActivity) : (String) -> Unit {
    override fun invoke(text: String) {
        activity.addNote(text)
    }
}
