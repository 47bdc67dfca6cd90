package com.garrenex.zcloud.dialog

import android.content.Context
import android.os.Bundle
import com.garrenex.core.base.BaseDialog
import com.garrenex.zcloud.R
import com.garrenex.zcloud.databinding.DialogSuggestDeleteBinding

/**
 * 意见反馈删除确认，底部弹出；确认后关闭弹框再通知监听
 */
class SuggestDeleteDialog(context: Context) : BaseDialog(context, R.style.dialog) {

    private var mCallback: SuggestDeleteCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogSuggestDeleteBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setWidthAndHeight(true)
        binding.tvSugCancel.setOnClickListener { dismiss() }
        binding.tvSugChange.setOnClickListener {
            dismiss()
            mCallback?.deleteSug()
        }
    }

    fun setSuggestListener(listener: SuggestDeleteCallback) {
        mCallback = listener
    }

    interface SuggestDeleteCallback {
        fun deleteSug()
    }
}
