/*
 * Shared singleton zero-argument callback whose invoke does nothing at all.
 */
package com.garrenex.zcloud.lessondetail.showphotos

object NoteDialogNoOpCallback : () -> Unit {
    override fun invoke() {
        // do nothing
    }
}
