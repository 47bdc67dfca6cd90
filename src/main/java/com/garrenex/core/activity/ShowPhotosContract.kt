/*
 * Pairs the photo viewer with a presenter that is asked to complete a lesson's study and to
 * download one image URL.
 */
package com.garrenex.core.activity

import android.content.Context
import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter

interface ShowPhotosContract {
    interface View : IBaseView {
    }

    interface Presenter : IPresenter {

        fun completeStudy(lessonId: String?)

        fun startDownload(context: Context, imgUrl: String?)
    }
}
