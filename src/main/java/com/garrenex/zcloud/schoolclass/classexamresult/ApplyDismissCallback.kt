/*
 * Handles the dialog's apply callback by dismissing that same dialog instance.
 */
package com.garrenex.zcloud.schoolclass.classexamresult

import com.zy.mentor.dialog.AsMasterApplyDialog

class ApplyDismissCallback(private val dialog: AsMasterApplyDialog) : AsMasterApplyDialog.AsMasterApplyCallback{

    override fun applyCallback() {
        dialog.dismiss()
    }

}
