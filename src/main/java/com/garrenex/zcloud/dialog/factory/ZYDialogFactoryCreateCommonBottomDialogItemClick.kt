/*
 * Wraps a bottom-sheet item callback: items flagged isAutoDismiss close the sheet before action
 * runs with the item, and other items leave it open.
 */
package com.garrenex.zcloud.dialog.factory

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garrenex.zcloud.dialog.common.bottom.BottomDialogItem

/**
 * 底部弹框的监听事件
 */
internal class ZYDialogFactoryCreateCommonBottomDialogItemClick(private val dialog: BottomSheetDialog, private val action:(BottomDialogItem)->Unit): (BottomDialogItem)->Unit{

    override fun invoke(it: BottomDialogItem) {
        if (it.isAutoDismiss) {
            dialog.dismiss()
        }
        action(it)
    }
}
