package com.garrenex.zcloud.dialog

import android.content.Context
import android.os.Bundle
import com.garrenex.core.base.BaseDialog
import com.garrenex.zcloud.R
import com.garrenex.zcloud.databinding.DialogExamExitBinding

/**
 * 随堂考题未答完时退出的确认：确认退出走 examExit，取消走 cancelExit
 */
class ExamExitDialog(context: Context) : BaseDialog(context, R.style.dialog) {

    private var mCallback: ExamExitCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        val binding = DialogExamExitBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvExamCancel.setOnClickListener {
            dismiss()
            mCallback?.cancelExit()
        }
        binding.tvExamConfirm.setOnClickListener {
            dismiss()
            mCallback?.examExit()
        }
    }

    fun setExamExitListener(listener: ExamExitCallback) {
        mCallback = listener
    }

    interface ExamExitCallback {
        fun examExit()

        fun cancelExit()
    }
}
