/*
 * MVP contract for the photo screen, where the presenter downloads images, adds notes and
 * completes study, and the view hears whether adding a note succeeded or failed.
 */
package com.garrenex.zcloud.lessondetail.showphotos

import android.content.Context
import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter

interface ShowPhotosContract {

    interface Presenter : IPresenter {
        fun startDownload(context: Context, imageUrl: String?)

        fun addNote(lessonId: String, noteContent: String, notePosition: String?)

        fun completeStudy(lessonId: String?)
    }

    interface View : IBaseView {
        fun addNoteSuccess()

        fun addNoteFailed()
    }
}
