package com.garrenex.zcloud.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import com.garrenex.core.base.BaseDialog
import com.garrenex.zcloud.R
import com.garrenex.zcloud.databinding.DialogConfirmBinding

/**
 * 确认提示框：标题为空时不显示标题；按钮文字不传时为“确定”“取消”，点任一按钮先关闭再回调
 */
class ConfirmTipsDialog @JvmOverloads constructor(
    context: Context,
    private val title: String?,
    private val content: String?,
    private val listener: TipsOnclickListener?,
    private val confirmText: String? = null,
    private val cancelText: String? = null
) : BaseDialog(context, R.style.dialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogConfirmBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setWidthRatio(0.8f)
        setCanceledOnTouchOutside(false)
        if (title.isNullOrEmpty()) {
            binding.title.visibility = View.GONE
        } else {
            binding.title.text = title
        }
        binding.tipContent.text = content ?: ""
        binding.confirm.text = confirmText ?: "确定"
        binding.cancel.text = cancelText ?: "取消"
        binding.confirm.setOnClickListener {
            dismiss()
            listener?.onConfirm()
        }
        binding.cancel.setOnClickListener {
            dismiss()
            listener?.onCancel()
        }
    }
}
