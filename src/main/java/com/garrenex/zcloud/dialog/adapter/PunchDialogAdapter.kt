/*
 * Builds a PunchDialog with the dialog type and break flags from the inherited builder. Its punch
 * callback is routed to the handle lambda.
 */
package com.garrenex.zcloud.dialog.adapter

import android.content.Context

import com.garrenex.core.base.BaseDialog
import com.garrenex.core.dialog.base.BaseDialogTypeAdapter
import com.garrenex.zcloud.activity.punch.PunchDialog

/**
 * @description 打卡页面弹框 Adapter
 */
class PunchDialogAdapter(private val handle: (PunchDialog) -> Unit): BaseDialogTypeAdapter() {

    override fun createDialog(context: Context): BaseDialog {
        val dialog = PunchDialog(context)
        dialog.dialogType = builder.dialogType
        dialog.addSupportBreakFlags(builder.supportBreakFlags)
        dialog.setPunchListener(object : PunchDialog.PunchCallback{
            override fun punchCallback() {
                // Passes the dialog captured from the enclosing scope, so handle acts on the same
                // dialog that raised the event.
                handle(dialog)
            }
        })
        return dialog
    }
}
