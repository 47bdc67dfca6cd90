/*
 * Base for builder-configured dialogs whose subclasses supply a view binding and an init step. The
 * type fields are copied at construction, so they exist before the dialog is shown. onCreate then
 * inflates the binding, sets it as content, and applies the builder's cancel rules and break
 * flags. init() is called last, so subclasses can use binding there; reading binding before
 * onCreate throws.
 */
package com.garrenex.core.dialog.base

import android.content.Context
import android.os.Bundle

import androidx.viewbinding.ViewBinding

import com.garrenex.core.R
import com.garrenex.core.base.BaseDialog

abstract class AbsZYDialog<VB : ViewBinding>(
    context: Context,
    private val builder: ZYDialogBuilder
) : BaseDialog(context, R.style.dialog) {

    protected lateinit var binding: VB

    init {
        dialogType = builder.dialogType
        parentDialogType = builder.parentDialogType
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = createViewBinding()
        setContentView(binding.root)
        setWidthAndHeight(false)
        setCanceledOnTouchOutside(builder.canCanceledOnTouchOutside)
        setCancelable(builder.cancelable)
        addSupportBreakFlags(builder.supportBreakFlags)
        init()
    }

    abstract fun createViewBinding(): VB

    abstract fun init()
}
