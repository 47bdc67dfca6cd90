/*
 * Builds a CommonDialog with its title and subtitle taken from the inherited builder, and chooses
 * one or two buttons depending on whether oneBtnText is set. The click lambdas receive the dialog
 * itself, so callers can act on it directly.
 */
package com.garrenex.zcloud.dialog.adapter

import android.content.Context

import com.garrenex.core.base.BaseDialog
import com.garrenex.core.dialog.base.BaseDialogTypeAdapter
import com.garrenex.zcloud.dialog.common.CommonDialog

/**
 * Description 通用弹框对应的适配器
 */
class CommonDialogAdapter(
    private val leftClick: (CommonDialog) -> Unit,    //左侧点击
    private val rightClick: (CommonDialog) -> Unit    //右侧点击
): BaseDialogTypeAdapter() {

    override fun createDialog(context: Context): BaseDialog {
        val dialog = CommonDialog(context)
        dialog.titleText = builder.title    //dialog标题内容
        dialog.subTitleText = builder.content    //内容文本
        val oneBtnText = builder.oneBtnText
        // Null or empty oneBtnText gives two buttons. Any other text, such as "OK", labels the
        // right button alone, so the left text is left unset and leftClick is never attached.
        if (oneBtnText.isNullOrEmpty()) {    //为空 显示两个按钮
            dialog.leftText = builder.leftBtnText    //左侧文本
            dialog.rightText = builder.rightBtnText    //右侧文本
            dialog.onLeftClick = leftClick
            dialog.onRightClick = rightClick
        } else {
            dialog.rightText = builder.oneBtnText
            dialog.onRightClick = rightClick
        }
        return dialog
    }
}
