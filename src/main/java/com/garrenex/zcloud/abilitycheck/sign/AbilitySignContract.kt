/*
 * Pairs a view that receives a sign path after a sign is added or before exam data is uploaded
 * with a presenter that adds a sign from a bitmap.
 */
package com.garrenex.zcloud.abilitycheck.sign

import android.content.Context
import android.graphics.Bitmap

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter

interface AbilitySignContract {

    interface View: IBaseView {

        fun addSuccess(signPath: String?, localPath: String)

        fun startUploadExamData(signPath: String?)

    }

    interface Presenter: IPresenter {
        fun addNewSign(bitmap: Bitmap, signFrom: Int?, context: Context)
    }
}
