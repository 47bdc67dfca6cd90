/*
 * Builds a MedalDialog from the given medal list and tags it with the builder's dialog type and
 * break flags. setupBuilder has to run before createDialog.
 */
package com.garrenex.core.dialog.adapter

import android.content.Context

import com.mm.http.MedalList
import com.garrenex.core.base.BaseDialog
import com.garrenex.core.dialog.MedalDialog
import com.garrenex.core.dialog.base.BaseDialogTypeAdapter

class MedalDialogAdapter(private val medalList:List<MedalList>):BaseDialogTypeAdapter(){

    override fun createDialog(context: Context): BaseDialog {
        return MedalDialog(context).apply {
            dialogType = builder.dialogType
            addSupportBreakFlags(builder.supportBreakFlags)
            setMedalListData(medalList)
        }
    }
}
