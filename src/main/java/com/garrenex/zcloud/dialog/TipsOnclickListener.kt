package com.garrenex.zcloud.dialog

/**
 * 提示框按钮监听，取消可不处理
 */
interface TipsOnclickListener {
    fun onConfirm()

    fun onCancel() {}
}
