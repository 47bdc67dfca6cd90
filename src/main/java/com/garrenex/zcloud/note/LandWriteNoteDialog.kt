/*
 * Shows a full-width bottom dialog for writing a note of up to 1000 characters, with emoji
 * filtered out, and hands non-empty text to onSendAction. Closing goes through the overridden
 * dismiss, whether by the cancel text, by confirm or by the dialog being cancelled, so
 * onDismissCallback runs first each time.
 */
package com.garrenex.zcloud.note

import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.view.Gravity
import android.view.WindowManager
import com.garrenex.core.base.BaseDialog
import com.garrenex.core.widget.EmojiFilter
import com.garrenex.zcloud.R
import com.garrenex.zcloud.databinding.DialogLandWriteNoteBinding

class LandWriteNoteDialog(
    context: Context,
    private val onSendAction: (content: String) -> Unit,
    private val onDismissCallback: () -> Unit
) : BaseDialog(context, R.style.BottomDialogTheme) {

    private lateinit var binding: DialogLandWriteNoteBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogLandWriteNoteBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The edited attributes are assigned back to the window so the full width and bottom
        // gravity take effect.
        window?.attributes?.let {
            it.width = WindowManager.LayoutParams.MATCH_PARENT
            it.gravity = Gravity.BOTTOM
            window?.attributes = it
        }
        setCancelable(true)
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        binding.etNote.filters =
            arrayOf<InputFilter>(EmojiFilter(), InputFilter.LengthFilter(1000))
        binding.tvConfirm.setOnClickListener {
            // An empty note is ignored and the dialog stays open.
            if (binding.etNote.text.isNullOrEmpty()) return@setOnClickListener
            // Dismissing before sending means onDismissCallback runs before onSendAction receives
            // the text.
            dismiss()
            onSendAction.invoke(binding.etNote.text.toString())
        }
    }

    /**
     * Needs onCreate to have run first, since binding is lateinit.
     */
    fun clearText() {
        binding.etNote.setText("")
    }

    override fun dismiss() {
        onDismissCallback.invoke()
        super.dismiss()
    }
}
