/*
 * Wraps a QsCoursePassVo in a YHStudyDialog and copies the dialog type and break flags from the
 * inherited builder. No click callback is attached here.
 */
package com.garrenex.zcloud.dialog.adapter

import android.content.Context

import com.garrenex.core.base.BaseDialog
import com.garrenex.core.dialog.base.BaseDialogTypeAdapter
import com.garrenex.zcloud.bean.recommend.QsCoursePassVo
import com.garrenex.zcloud.dialog.YHStudyDialog

/**
 * @description 旧版图片对应的适配器
 */
class OldPicDialogAdapter (private val qsCoursePassVo: QsCoursePassVo): BaseDialogTypeAdapter() {

    override fun createDialog(context: Context): BaseDialog {
        val dialog = YHStudyDialog(context, qsCoursePassVo)
        dialog.dialogType = builder.dialogType
        // Non-cancelable, so the back key and outside touches do not cancel the dialog.
        dialog.setCancelable(false)
        dialog.addSupportBreakFlags(builder.supportBreakFlags)
        return dialog
    }
}
