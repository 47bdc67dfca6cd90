/*
 * Gives the note dialog a zero-argument action whose invocation has no effect.
 */
package com.garrenex.zcloud.lessondetail.showphotos

/**
 * No-op callback for the note dialog; it keeps no state, so one shared object serves every dialog.
 */
internal object LessonShowPhotosActivityMWriteNoteDialogNoOpCallback : () -> Unit {
    override fun invoke() {
        //do nothing here
    }
}
