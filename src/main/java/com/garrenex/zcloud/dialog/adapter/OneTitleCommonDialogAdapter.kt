/*
 * Builds a OneTitleCommonDialog that has only a main title, taken from the inherited builder. It
 * then wires one or two buttons to the constructor lambdas, each of which receives the dialog
 * instance.
 */
package com.garrenex.zcloud.dialog.adapter

import android.content.Context

import com.garrenex.core.base.BaseDialog
import com.garrenex.core.dialog.base.BaseDialogTypeAdapter
import com.garrenex.zcloud.dialog.common.OneTitleCommonDialog

/**
 * @description 通用弹框（一个主标题）
 */
class OneTitleCommonDialogAdapter(
    private val leftClick: (OneTitleCommonDialog) -> Unit,    //左侧点击
    private val rightClick: (OneTitleCommonDialog) -> Unit    //右侧点击
): BaseDialogTypeAdapter() {

    override fun createDialog(context: Context): BaseDialog {
        val dialog = OneTitleCommonDialog(context)
        dialog.titleText = builder.title    //dialog标题内容
        val oneBtnText = builder.oneBtnText
        // Two buttons are shown when oneBtnText is null or empty. Otherwise that text labels the
        // right button alone, only rightClick is wired, and leftClick stays unused.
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
