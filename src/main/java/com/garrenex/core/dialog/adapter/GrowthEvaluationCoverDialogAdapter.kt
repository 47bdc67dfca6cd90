/*
 * Builds a GrowthEvaluationCoverDialog for the evaluation data given at construction and copies
 * the dialog type and break flags from the builder. setupBuilder must store that builder first, or
 * the lateinit access throws.
 */
package com.garrenex.core.dialog.adapter

import android.content.Context

import com.garrenex.core.base.BaseDialog
import com.garrenex.core.bean.MedalAndEvaluationListInfo
import com.garrenex.core.dialog.GrowthEvaluationCoverDialog
import com.garrenex.core.dialog.base.BaseDialogTypeAdapter

class GrowthEvaluationCoverDialogAdapter(private val data: MedalAndEvaluationListInfo) : BaseDialogTypeAdapter() {

    override fun createDialog(context: Context): BaseDialog {
        return GrowthEvaluationCoverDialog(context).apply {
            dialogType = builder.dialogType
            addSupportBreakFlags(builder.supportBreakFlags)
            setData(data)
        }
    }
}
