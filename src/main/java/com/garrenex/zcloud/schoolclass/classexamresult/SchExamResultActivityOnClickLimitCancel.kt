/*
 * Holds one AsMasterApplyDialog and dismisses exactly that instance from its cancel button; no
 * result reaches the caller.
 */
package com.garrenex.zcloud.schoolclass.classexamresult

import com.zy.mentor.dialog.AsMasterApplyDialog

/**
 * Cancel callback that only closes the dialog.
 */
class SchExamResultActivityOnClickLimitCancel(private val dialog: AsMasterApplyDialog):AsMasterApplyDialog.AsMasterCancelCallback {
    override fun cancelCallback() {
          dialog.dismiss()
    }


}
