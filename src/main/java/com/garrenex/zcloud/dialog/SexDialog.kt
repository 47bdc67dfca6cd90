package com.garrenex.zcloud.dialog

import android.content.Context
import android.os.Bundle
import com.garrenex.core.base.BaseDialog
import com.garrenex.zcloud.R
import com.garrenex.zcloud.databinding.LayoutSexDialogBinding

/**
 * 性别选择，底部弹出；选中后关闭并回调 tag："1" 男，"0" 女
 */
class SexDialog(context: Context, private val listener: ChooseListener?) :
    BaseDialog(context, R.style.BottomDialogTheme) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = LayoutSexDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setWidthAndHeight(true)
        binding.root.setOnClickListener { dismiss() }
        binding.tvMan.setOnClickListener {
            dismiss()
            listener?.onChoose("1")
        }
        binding.tvWoman.setOnClickListener {
            dismiss()
            listener?.onChoose("0")
        }
    }
}
