/*
 * Handles the dialog's cancel callback by dismissing that same dialog instance.
 */
package com.garrenex.zcloud.schoolclass.classexamresult

import com.zy.mentor.dialog.AsMasterApplyDialog

class CancelDismissCallback(private val dialog: AsMasterApplyDialog) : AsMasterApplyDialog.AsMasterCancelCallback{

    override fun cancelCallback() {
        dialog.dismiss()
    }

}
