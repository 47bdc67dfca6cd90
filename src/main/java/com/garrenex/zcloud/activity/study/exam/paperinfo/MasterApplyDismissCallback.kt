/*
 * Apply callback for AsMasterApplyDialog that only dismisses its own dialog and starts nothing.
 */
package com.garrenex.zcloud.activity.study.exam.paperinfo

import com.zy.mentor.dialog.AsMasterApplyDialog

class MasterApplyDismissCallback(private val dialog: AsMasterApplyDialog) : AsMasterApplyDialog.AsMasterApplyCallback{
     override fun applyCallback(){
        dialog.dismiss()
    }
}
