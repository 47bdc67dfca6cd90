package com.garrenex.zcloud.dialog

import android.content.Context
import android.os.Bundle
import com.garrenex.core.base.BaseDialog
import com.garrenex.zcloud.R
import com.garrenex.zcloud.databinding.DialogCourseCommentDeleteBinding

/**
 * 评论/回复删除确认，底部弹出；确认删除后关闭弹框再通知监听
 */
class CourseCommentDeleteDialog(context: Context) : BaseDialog(context, R.style.dialog) {

    private var mCallback: DeleteCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogCourseCommentDeleteBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setWidthAndHeight(true)
        binding.tvCourseCommentCancel.setOnClickListener { dismiss() }
        binding.tvCourseCommentDelete.setOnClickListener {
            dismiss()
            mCallback?.deleteReply()
        }
    }

    fun setDeleteListener(listener: DeleteCallback) {
        mCallback = listener
    }

    interface DeleteCallback {
        fun deleteReply()
    }
}
