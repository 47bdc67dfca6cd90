/*
 * Shows a full-width popup whose content is an inflated permission layout with a title and a
 * description; the host sets both texts through setPermissionText before showing it.
 */
package com.garrenex.core.base

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import com.garrenex.core.databinding.PopPermissionBinding

class PermissionPop(context: Context) : PopupWindow(context) {
    /**
     * Inflated once per popup with no parent, so the same views are reused whenever the texts
     * change.
     */
    private  var binding: PopPermissionBinding =
        PopPermissionBinding.inflate(LayoutInflater.from(context), null, false)
    init {
        contentView = binding.root
        width = ViewGroup.LayoutParams.MATCH_PARENT // 设置宽度为match_parent
        height = ViewGroup.LayoutParams.WRAP_CONTENT // 设置高度为wrap_content
        setBackgroundDrawable(BitmapDrawable()) // 设置背景以便可以响应触摸
        isOutsideTouchable = true // 允许点击外部区域关闭PopupWindow
        isFocusable = true // 使PopupWindow能够获取焦点，以便接收触摸事件
    }

    fun setPermissionText(title:String, description:String){
        binding.tvTitle.text=title
        binding.tvDesc.text=description
    }
}
