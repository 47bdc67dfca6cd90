/*
 * Thin wrapper over CommonMsgDialog. The dialog is built along with the instance, and each
 * showCenterPopup call sets the title, the content and the confirm callback before showing it.
 */
package com.garrenex.zcloud.user.infos

import android.content.Context
import com.garrenex.core.CommonMsgDialog

/**
 * 说明弹框：标题与说明文字，居中显示，点击确定后执行 onConfirm
 */
class DesDialog(
    context: Context,
    private val title: String,
    private val content: String,
    private val onConfirm: () -> Unit
) {
    private val mDialog = CommonMsgDialog(context)

    fun showCenterPopup() {
        mDialog.setMsgTitle(title)
        mDialog.setMsgContent(content)
        // Only the positive button is handled here.
        mDialog.setMsgListener(object : CommonMsgDialog.MsgDialogCallback {
            override fun onPositiveClick() {
                onConfirm()
            }
        })
        mDialog.showDialog()
    }
}
