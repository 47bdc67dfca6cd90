/*
 * Confirmation callback for the apply dialog. It captures an activity and a dynamic when built,
 * and on confirm gives that dynamic to the activity's presenter to delete.
 */
package com.garrenex.zcloud.dynamic.detail

import com.garrenex.zcloud.bean.circle.Dynamic
import com.zy.mentor.dialog.AsMasterApplyDialog

class DynamicDetailsActivityInitViewLearnShareDeleteConfirm(private val activity: DynamicDetailsActivity, private val dynamic: Dynamic): AsMasterApplyDialog.AsMasterApplyCallback {
    /**
     * Confirming the dialog deletes the captured dynamic through the activity's presenter.
     */
    override fun applyCallback() {
        // When the activity has no presenter, nothing is deleted and no error is raised.
        activity.presenter?.deleteDynamic(dynamic)
    }
}
