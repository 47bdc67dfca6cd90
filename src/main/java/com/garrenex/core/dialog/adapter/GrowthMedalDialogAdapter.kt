/*
 * Builds a GrowthMedalDialog that holds the medal list given at construction, then copies the
 * dialog type and break flags from the builder. setupBuilder must run before createDialog.
 */
package com.garrenex.core.dialog.adapter

import android.content.Context

import com.mm.http.MedalList
import com.garrenex.core.base.BaseDialog
import com.garrenex.core.dialog.GrowthMedalDialog
import com.garrenex.core.dialog.base.BaseDialogTypeAdapter

class GrowthMedalDialogAdapter(private val medalList : List<MedalList>):BaseDialogTypeAdapter() {

    override fun createDialog(context: Context): BaseDialog {
        return GrowthMedalDialog(context).apply {
            setMedalListData(medalList)
            dialogType = builder.dialogType
            addSupportBreakFlags(builder.supportBreakFlags)
        }
    }
}
