/*
 * Singleton function object that returns a new NoteModel on each call; nothing is cached.
 */
package com.garrenex.zcloud.lessondetail

import com.garrenex.zcloud.modle.NoteModel

/**
 * Supplies a fresh NoteModel on each call.
 */
internal object LessonDetailPresenterMNoteModelFactory : () -> NoteModel {
    override fun invoke(): NoteModel = NoteModel()
}
