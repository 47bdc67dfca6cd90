/*
 * Cancel hook that works on the caller's own image list, not a copy. It appends the add-image
 * marker and hands that same list to the activity's adapter.
 */
package com.garrenex.zcloud.schoolclass.createtalk

import com.garrenex.zcloud.activity.dynamic.publish.PublicDynamicAdapter
import com.zy.mentor.dialog.AsMasterApplyDialog

/**
 * Dialog cancel callback that restores the "-1" add-image placeholder at the end of the image list
 * and pushes the list back to the activity's adapter.
 */
class SchCreateTalkActivityQueryLastEditCancel(
    private val images: MutableList<String>,
    private val activity: SchCreateTalkActivity
) : AsMasterApplyDialog.AsMasterCancelCallback {

    override fun cancelCallback() {
        // "-1" marks the add-image slot; it must be last so the grid still offers adding.
        images.add("-1")
        val adapter: PublicDynamicAdapter? = activity.mAdapter
        // Skipped silently when the activity has no adapter yet.
        adapter?.refreshData(images)
    }
}
