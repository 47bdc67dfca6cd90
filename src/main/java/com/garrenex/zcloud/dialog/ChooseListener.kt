/*
 * Callback that reports which option was chosen, identified by a string tag.
 */
package com.garrenex.zcloud.dialog

/**
 * 选择对话框监听事件
 */
interface ChooseListener {
    fun onChoose(tag: String)
}
