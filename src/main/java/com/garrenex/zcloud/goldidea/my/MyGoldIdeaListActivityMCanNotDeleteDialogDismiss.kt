/*
 * Shared click action for the cannot-delete dialog. As an object it carries no state, so one
 * instance serves every dialog.
 */
package com.garrenex.zcloud.goldidea.my

import com.garrenex.core.base.BaseDialog

/**
 * 无法删除Dialog消失的点击事件
 */
internal object MyGoldIdeaListActivityMCanNotDeleteDialogDismiss : (BaseDialog) -> Unit {

    /**
     * Only dismisses the dialog; no other state is changed when the user closes the cannot-delete
     * notice.
     */
    override fun invoke(baseDialog: BaseDialog) {
        baseDialog.dismiss()
    }
}
