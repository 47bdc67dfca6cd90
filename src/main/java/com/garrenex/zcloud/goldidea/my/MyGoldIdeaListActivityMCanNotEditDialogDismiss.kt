/*
 * Stateless shared action for the cannot-edit dialog's button. The same object can be passed to
 * every such dialog.
 */
package com.garrenex.zcloud.goldidea.my

import com.garrenex.core.base.BaseDialog

/**
 * 无法编辑提示的点击事件，Dialog消失
 */
internal object MyGoldIdeaListActivityMCanNotEditDialogDismiss : (BaseDialog) -> Unit {

    /**
     * Only dismisses the dialog; the cannot-edit notice carries no further action.
     */
    override fun invoke(baseDialog: BaseDialog) {
        baseDialog.dismiss()
    }
}
