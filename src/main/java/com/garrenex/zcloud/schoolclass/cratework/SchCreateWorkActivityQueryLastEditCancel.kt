/*
 * Stateless cancel hook with an empty body, so one instance can serve any number of dialogs.
 */
package com.garrenex.zcloud.schoolclass.cratework

import com.zy.mentor.dialog.AsMasterApplyDialog

/**
 * Cancel leaves the fields as they are.
 */
class SchCreateWorkActivityQueryLastEditCancel: AsMasterApplyDialog.AsMasterCancelCallback {
    override fun cancelCallback() {

    }
}
