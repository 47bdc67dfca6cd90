/*
 * A bottom sheet offering edit, delete and cancel for one note. The fragment stores two callbacks
 * through setOnClickListener, and each button dismisses the sheet before running its callback. The
 * callbacks are read only at click time, so they may be set before or after onCreate.
 */
package com.garrenex.zcloud.note

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garrenex.zcloud.R
import com.garrenex.zcloud.databinding.DialogLessonNoteMenuBinding

class LessonNoteMenuDialog(context: Context) :
    BottomSheetDialog(context, R.style.BottomSheetDialogFragment) {

    private lateinit var binding: DialogLessonNoteMenuBinding
    /**
     * Null until setOnClickListener is called. A click before then only dismisses the sheet.
     */
    private var onClickEditAction: (() -> Unit)? = null
    private var onClickDeleteAction: (() -> Unit)? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogLessonNoteMenuBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        binding.tvEdit.setOnClickListener {
            // The sheet is dismissed first, so the edit or delete dialog opened by the callback is
            // not stacked on top of it.
            dismiss()
            onClickEditAction?.invoke()
        }
        binding.tvDelete.setOnClickListener {
            dismiss()
            onClickDeleteAction?.invoke()
        }
    }

    fun setOnClickListener(
        onClickEdit: () -> Unit,
        onClickDelete: () -> Unit
    ) {
        this.onClickEditAction = onClickEdit
        this.onClickDeleteAction = onClickDelete
    }
}
