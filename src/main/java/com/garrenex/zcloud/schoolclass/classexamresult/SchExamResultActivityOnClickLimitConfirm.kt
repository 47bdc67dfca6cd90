/*
 * Apply hook for one AsMasterApplyDialog; confirming does nothing beyond dismissing that instance,
 * exactly like cancelling.
 */
package com.garrenex.zcloud.schoolclass.classexamresult

import com.zy.mentor.dialog.AsMasterApplyDialog

/**
 * Apply callback that only closes the dialog.
 */
class SchExamResultActivityOnClickLimitConfirm(private val dialog: AsMasterApplyDialog):AsMasterApplyDialog.AsMasterApplyCallback {
    override fun applyCallback() {
      dialog.dismiss()
    }

}
