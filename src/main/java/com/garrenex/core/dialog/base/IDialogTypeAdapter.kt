/*
 * Adapter contract: receive the dialog builder first, then create the dialog for a context.
 */
package com.garrenex.core.dialog.base

import android.content.Context

import com.garrenex.core.base.BaseDialog

interface IDialogTypeAdapter {

    fun createDialog(context: Context): BaseDialog

    fun setupBuilder(builder: ZYDialogBuilder)
}
