/*
 * Pairs the add screen's view, which hears of success through addSuccess, with a presenter that
 * takes the id, text and image paths.
 */
package com.zy.feedback.ui.addnew

import android.content.Context

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter

interface FeeAddContract {

    interface View : IBaseView {
        fun addSuccess()
    }

    interface Presenter : IPresenter {
        fun addNewPro(context: Context, infoId: String, content: String, images: List<String>?)
    }

}
