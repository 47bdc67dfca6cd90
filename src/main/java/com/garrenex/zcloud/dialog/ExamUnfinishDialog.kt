package com.garrenex.zcloud.dialog

import android.content.Context
import android.os.Bundle
import com.garrenex.core.base.BaseDialog
import com.garrenex.zcloud.R
import com.garrenex.zcloud.databinding.DialogExamUnfinishBinding

/**
 * 随堂考题未完成时不能拖动进度的提示，点“继续学习”关闭
 */
class ExamUnfinishDialog(context: Context) : BaseDialog(context, R.style.dialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogExamUnfinishBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvExamUnfinishAgain.setOnClickListener { dismiss() }
    }
}
