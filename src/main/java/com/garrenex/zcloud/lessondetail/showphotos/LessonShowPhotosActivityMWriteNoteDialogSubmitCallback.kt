/*
 * Adapts the activity's addNote into the (String) -> Unit function the note dialog calls on
 * submit.
 */
package com.garrenex.zcloud.lessondetail.showphotos

/**
 * Forwards the text entered in the note dialog straight to the activity's addNote.
 */
internal class LessonShowPhotosActivityMWriteNoteDialogSubmitCallback(private val activity: LessonShowPhotosActivity) : (String) -> Unit {
    override fun invoke(content: String) {
        activity.addNote(content)
    }
}
