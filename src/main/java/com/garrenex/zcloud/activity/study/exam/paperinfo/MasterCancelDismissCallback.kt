/*
 * Cancel callback for AsMasterApplyDialog that only dismisses the dialog it was constructed with.
 */
package com.garrenex.zcloud.activity.study.exam.paperinfo

import com.zy.mentor.dialog.AsMasterApplyDialog

class MasterCancelDismissCallback(private val dialog: AsMasterApplyDialog) : AsMasterApplyDialog.AsMasterCancelCallback{
    override fun cancelCallback(){
        dialog.dismiss()
    }
}
